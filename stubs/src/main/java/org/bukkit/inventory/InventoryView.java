/* Stand-in for the Bukkit 1.12 API, written for this plug-in from its calls; not Bukkit's code. */
package org.bukkit.inventory;

import org.bukkit.entity.HumanEntity;

/** What a player sees of an open inventory. */
public abstract class InventoryView {

	public abstract Inventory getTopInventory();

	public abstract HumanEntity getPlayer();
}
