/* Stand-in for the Bukkit 1.12 API, written for this plug-in from its calls; not Bukkit's code. */
package org.bukkit.plugin;

import org.bukkit.event.Event;
import org.bukkit.event.Listener;

public interface PluginManager {

	/** Each @EventHandler method of the listener will get the events of its parameter's type. */
	void registerEvents(Listener listener, Plugin plugin);

	/** Hands the event to every registered handler that takes it. */
	void callEvent(Event event);
}
