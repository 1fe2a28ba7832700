/* Stand-in for the Bukkit 1.12 API, written for this plug-in from its calls; not Bukkit's code. */
package org.bukkit;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;

public interface Server {

	ConsoleCommandSender getConsoleSender();

	PluginManager getPluginManager();

	PluginCommand getPluginCommand(String name);

	boolean dispatchCommand(CommandSender sender, String commandLine);

	int broadcastMessage(String message);

	Inventory createInventory(InventoryHolder owner, int size, String title);
}
