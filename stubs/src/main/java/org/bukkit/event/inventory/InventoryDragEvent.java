/* Stand-in for the Bukkit 1.12 API, written for this plug-in from its calls; not Bukkit's code. */
package org.bukkit.event.inventory;

import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

public class InventoryDragEvent extends Event implements Cancellable {

	private final InventoryView view;
	private boolean cancelled;

	public InventoryDragEvent(InventoryView view) {
		this.view = view;
	}

	/** The top inventory of the view the drag is made in. */
	public Inventory getInventory() {
		return view.getTopInventory();
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
