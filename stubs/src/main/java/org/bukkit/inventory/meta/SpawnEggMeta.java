/* Stand-in for the Bukkit 1.12 API, written for this plug-in from its calls; not Bukkit's code. */
package org.bukkit.inventory.meta;

import org.bukkit.entity.EntityType;

public interface SpawnEggMeta extends ItemMeta {

	EntityType getSpawnedType();

	void setSpawnedType(EntityType type);
}
