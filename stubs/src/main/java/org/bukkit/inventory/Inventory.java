/* Stand-in for the Bukkit 1.12 API, written for this plug-in from its calls; not Bukkit's code. */
package org.bukkit.inventory;

import org.bukkit.event.inventory.InventoryType;

public interface Inventory {

	int getSize();

	/** The title of the inventory. */
	String getName();

	InventoryType getType();

	/** The item in that slot, or null where the slot is empty. */
	ItemStack getItem(int index);

	void setItem(int index, ItemStack item);
}
