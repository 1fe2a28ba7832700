/*
 * Turns a material, display name, ';'-separated lore and glow flag into an ItemStack; the menu
 * classes use it for every item except spawn eggs.
 */
package fr.zenriria.jobs.poo.inventory;

import java.util.ArrayList;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemBuilder {
	
	/**
	 * A null lore leaves the item without lore. An empty string gives one empty lore line, since
	 * "".split(";") yields [""]. A trailing ';' adds nothing, since "a;" yields ["a"]. ench must
	 * not be null, because it is unboxed.
	 */
	public ItemStack createItem(Material material, String name, String lore, Boolean ench) {
		ItemStack item = new ItemStack(material);
		ItemMeta meta = item.getItemMeta();
		if(lore != null) {
			// each ';'-separated part becomes one lore line
			ArrayList<String> loreset = new ArrayList<String>();
			for(String s : lore.split(";")) {
				loreset.add(s);
			}
			meta.setLore(loreset);
			loreset.clear();
		}
		meta.setDisplayName(name);
		// Unbreaking level 10 is added only for the glow, and HIDE_ENCHANTS keeps it out of the
		// tooltip. The unsafe call allows a level above the normal maximum.
		if(ench) {
			meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
			item.addUnsafeEnchantment(Enchantment.DURABILITY, 10);
		}
		item.setItemMeta(meta);
		return item;
	}
	
}
