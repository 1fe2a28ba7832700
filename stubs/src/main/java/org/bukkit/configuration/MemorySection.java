/* Stand-in for the Bukkit 1.12 API, written for this plug-in from its calls; not Bukkit's code. */
package org.bukkit.configuration;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/** A section kept in memory, its keys in the order they were set. */
public class MemorySection implements ConfigurationSection {

	protected final Map<String, Object> values = new LinkedHashMap<String, Object>();

	public Set<String> getKeys(boolean deep) {
		Set<String> keys = new LinkedHashSet<String>();
		for (Map.Entry<String, Object> entry : values.entrySet()) {
			keys.add(entry.getKey());
			if (deep && entry.getValue() instanceof MemorySection) {
				for (String key : ((MemorySection) entry.getValue()).getKeys(true)) {
					keys.add(entry.getKey() + "." + key);
				}
			}
		}
		return keys;
	}

	/** The value at the path, or null. */
	public Object get(String path) {
		String[] keys = path.split("\\.");
		MemorySection section = this;
		for (int i = 0; i < keys.length - 1; i++) {
			Object next = section.values.get(keys[i]);
			if (!(next instanceof MemorySection)) {
				return null;
			}
			section = (MemorySection) next;
		}
		return section.values.get(keys[keys.length - 1]);
	}

	/**
	 * This stub accepts an empty path, where Bukkit rejects it.
	 */
	public void set(String path, Object value) {
		String[] keys = path.split("\\.");
		MemorySection section = this;
		for (int i = 0; i < keys.length - 1; i++) {
			Object next = section.values.get(keys[i]);
			if (!(next instanceof MemorySection)) {
				next = new MemorySection();
				section.values.put(keys[i], next);
			}
			section = (MemorySection) next;
		}
		if (value == null) {
			section.values.remove(keys[keys.length - 1]);
		} else {
			section.values.put(keys[keys.length - 1], value);
		}
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public int getInt(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	public double getDouble(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).doubleValue() : 0.0;
	}

	public boolean getBoolean(String path) {
		Object value = get(path);
		return value instanceof Boolean && (Boolean) value;
	}

	public ConfigurationSection getConfigurationSection(String path) {
		Object value = get(path);
		return value instanceof ConfigurationSection ? (ConfigurationSection) value : null;
	}

	/**
	 * This stub lists the keys, whereas Bukkit's text names the section's path and root.
	 */
	@Override
	public String toString() {
		return "MemorySection" + values.keySet();
	}
}
