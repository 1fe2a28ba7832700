/* Stand-in for the Bukkit 1.12 API, written for this plug-in from its calls; not Bukkit's code. */
package org.bukkit.configuration;

import java.util.Set;

/** Values under dot-separated paths; a path that ends in a dot names the section before it. */
public interface ConfigurationSection {

	/** The section's own keys in order, or with deep all paths below it. */
	Set<String> getKeys(boolean deep);

	/** The text of the value there, a section included, or null where there is none. */
	String getString(String path);

	/** The number there as an int, or 0. */
	int getInt(String path);

	/** The number there as a double, or 0.0. */
	double getDouble(String path);

	/** The boolean there, or false. */
	boolean getBoolean(String path);

	/** Sets the value, making the sections on its way; null removes it. */
	void set(String path, Object value);

	/** The section there, or null. */
	ConfigurationSection getConfigurationSection(String path);
}
