/* Stand-in for the Bukkit 1.12 API, written for this plug-in from its calls; not Bukkit's code. */
package org.bukkit.inventory;

public enum ItemFlag {
	HIDE_ENCHANTS
}
