/* Stand-in for the Bukkit 1.12 API, written for this plug-in from its calls; not Bukkit's code. */
package org.bukkit.event.inventory;

import org.bukkit.Material;
import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event implements Cancellable {

	private final InventoryView view;
	private final int rawSlot;
	private final ItemStack cursor;
	private boolean cancelled;

	/** A click on a raw slot of the view, with that item on the cursor (null for none). */
	public InventoryClickEvent(InventoryView view, int rawSlot, ItemStack cursor) {
		this.view = view;
		this.rawSlot = rawSlot;
		this.cursor = cursor == null ? new ItemStack(Material.AIR) : cursor;
	}

	public HumanEntity getWhoClicked() {
		return view.getPlayer();
	}

	public InventoryView getView() {
		return view;
	}

	/** The top inventory of the view, whatever slot was clicked. */
	public Inventory getInventory() {
		return view.getTopInventory();
	}

	/** The top inventory when the raw slot lies in it, else null. */
	public Inventory getClickedInventory() {
		// Slots below the top give null here; Bukkit gives the bottom inventory.
		Inventory top = view.getTopInventory();
		return rawSlot >= 0 && rawSlot < top.getSize() ? top : null;
	}

	public int getRawSlot() {
		return rawSlot;
	}

	/** The item in the clicked slot, an AIR stack where there is none. */
	public ItemStack getCurrentItem() {
		Inventory clicked = getClickedInventory();
		ItemStack item = clicked == null ? null : clicked.getItem(rawSlot);
		return item == null ? new ItemStack(Material.AIR) : item;
	}

	/** The item on the cursor, an AIR stack when the player holds nothing. */
	public ItemStack getCursor() {
		return cursor;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
