/* Stand-in for the Bukkit 1.12 API, written for this plug-in from its calls; not Bukkit's code. */
package org.bukkit;

public enum Material {
	AIR(true),
	STONE(true),
	LOG(true),
	BARRIER(true),
	BEACON(true),
	REDSTONE_TORCH_ON(true),
	DIAMOND_SWORD(false),
	BLAZE_ROD(false),
	STICK(false),
	GOLD_INGOT(false),
	PAPER(false),
	ENCHANTED_BOOK(false),
	MONSTER_EGG(false);

	private final boolean block;

	Material(boolean block) {
		this.block = block;
	}

	public boolean isBlock() {
		return block;
	}

	/** The constant whose name is exactly the given one, or null. */
	public static Material getMaterial(String name) {
		for (Material material : values()) {
			if (material.name().equals(name)) {
				return material;
			}
		}
		return null;
	}
}
