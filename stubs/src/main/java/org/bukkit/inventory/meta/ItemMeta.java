/* Stand-in for the Bukkit 1.12 API, written for this plug-in from its calls; not Bukkit's code. */
package org.bukkit.inventory.meta;

import java.util.List;

import org.bukkit.inventory.ItemFlag;

public interface ItemMeta extends Cloneable {

	String getDisplayName();

	void setDisplayName(String name);

	/** A copy of the lore lines, or null where none are set. */
	List<String> getLore();

	/** Keeps its own copy of the lines. */
	void setLore(List<String> lore);

	void addItemFlags(ItemFlag... flags);

	ItemMeta clone();
}
