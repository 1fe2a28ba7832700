/* Stand-in for the Bukkit 1.12 API, written for this plug-in from its calls; not Bukkit's code. */
package org.bukkit.event.inventory;

public enum InventoryType {
	CHEST,
	CRAFTING
}
