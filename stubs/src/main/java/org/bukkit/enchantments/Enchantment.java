/* Stand-in for the Bukkit 1.12 API, written for this plug-in from its calls; not Bukkit's code. */
package org.bukkit.enchantments;

public abstract class Enchantment {

	public static final Enchantment DURABILITY = new Enchantment() {
	};
}
