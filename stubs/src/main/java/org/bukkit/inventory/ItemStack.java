/* Stand-in for the Bukkit 1.12 API, written for this plug-in from its calls; not Bukkit's code. */
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.EntityType;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SpawnEggMeta;

public class ItemStack {

	private final Material type;
	private final Map<Enchantment, Integer> enchantments = new HashMap<Enchantment, Integer>();
	private Meta meta;

	public ItemStack(Material type) {
		this.type = type;
	}

	public Material getType() {
		return type;
	}

	/** A copy of the item's meta; null for AIR, a SpawnEggMeta for a MONSTER_EGG. */
	public ItemMeta getItemMeta() {
		if (type == Material.AIR) {
			return null;
		}
		if (meta != null) {
			return meta.clone();
		}
		return type == Material.MONSTER_EGG ? new EggMeta() : new Meta();
	}

	/** Keeps a copy of the given meta. */
	public boolean setItemMeta(ItemMeta itemMeta) {
		// A meta not made by this stub fails the cast with ClassCastException, and even an empty
		// meta makes hasItemMeta true; Bukkit returns false for meta that does not suit the item
		// and treats empty meta as none.
		meta = itemMeta == null ? null : (Meta) itemMeta.clone();
		return true;
	}

	public boolean hasItemMeta() {
		return meta != null;
	}

	public void addUnsafeEnchantment(Enchantment enchantment, int level) {
		enchantments.put(enchantment, level);
	}

	private static class Meta implements ItemMeta {

		private String displayName;
		private List<String> lore;
		private Set<ItemFlag> flags = EnumSet.noneOf(ItemFlag.class);

		public String getDisplayName() {
			return displayName;
		}

		public void setDisplayName(String name) {
			displayName = name;
		}

		public List<String> getLore() {
			return lore == null ? null : new ArrayList<String>(lore);
		}

		public void setLore(List<String> lore) {
			this.lore = lore == null ? null : new ArrayList<String>(lore);
		}

		public void addItemFlags(ItemFlag... itemFlags) {
			for (ItemFlag flag : itemFlags) {
				flags.add(flag);
			}
		}

		@Override
		public Meta clone() {
			try {
				Meta copy = (Meta) super.clone();
				copy.lore = getLore();
				copy.flags = EnumSet.copyOf(flags);
				return copy;
			} catch (CloneNotSupportedException e) {
				throw new AssertionError(e);
			}
		}
	}

	private static class EggMeta extends Meta implements SpawnEggMeta {

		private EntityType spawnedType;

		public EntityType getSpawnedType() {
			return spawnedType;
		}

		public void setSpawnedType(EntityType type) {
			spawnedType = type;
		}
	}
}
