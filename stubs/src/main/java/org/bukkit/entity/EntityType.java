/* Stand-in for the Bukkit 1.12 API, written for this plug-in from its calls; not Bukkit's code. */
package org.bukkit.entity;

public enum EntityType {
	ZOMBIE("zombie"),
	SKELETON("skeleton"),
	CREEPER("creeper"),
	SPIDER("spider"),
	COW("cow"),
	PIG("pig");

	private final String name;

	EntityType(String name) {
		this.name = name;
	}

	/** The entity type of that name, whatever its case, or null. */
	public static EntityType fromName(String name) {
		for (EntityType type : values()) {
			if (type.name.equalsIgnoreCase(name)) {
				return type;
			}
		}
		return null;
	}
}
