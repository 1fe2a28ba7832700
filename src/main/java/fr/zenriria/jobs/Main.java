/*
 * Bukkit plugin entry point. On enable it prints a banner, writes the default config if it is
 * absent, publishes itself as the static instance, and wires up the /job executor and three
 * listeners. The action counter maps held here are shared state: the listeners read and update
 * them through getInstance().
 */
package fr.zenriria.jobs;

import fr.zenriria.jobs.commands.JobDefaultCommand;
import fr.zenriria.jobs.events.GetMoneyEvent;
import fr.zenriria.jobs.events.inventory.InventoryEditJobEvent;
import fr.zenriria.jobs.events.inventory.InventoryJoinJobEvent;
import fr.zenriria.jobs.poo.api.yml.YmlPoo;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{
	
	public HashMap<Player,Integer> money = new HashMap<Player,Integer>();
	/**
	 * Each of the three action maps counts qualifying actions per player. Keys are
	 * "<name>;<TYPE>", where the type is the block material for breaks and places and the entity
	 * type for kills.
	 */
	public HashMap<String,Integer> actionbreak = new HashMap<String,Integer>();
	public HashMap<String,Integer> actionplace = new HashMap<String,Integer>();
	public HashMap<String,Integer> actionkill = new HashMap<String,Integer>();
	
	public YmlPoo yml = new YmlPoo();
	
	/**
	 * Stays null until onEnable runs, so getInstance() returns null before then.
	 */
	public static Main instance;
	
	public static Main getInstance(){
		return instance;
	}
	
	@Override
	public void onEnable() {
		System.out.println("-----------------");
		System.out.println(" ");
		System.out.println("ZenririaJob By: Kestrel");
		System.out.println(" ");
		System.out.println("to easily create jobs");
		System.out.println("Default command: /job");
		System.out.println(" ");
		System.out.println("-----------------");
		
		saveDefaultConfig();
		// Set before the listeners are registered, because their handlers reach the counter maps
		// through getInstance().
		instance = this;
		
		getCommand("job").setExecutor(new JobDefaultCommand());
		Bukkit.getPluginManager().registerEvents(new GetMoneyEvent(), this);
		Bukkit.getPluginManager().registerEvents(new InventoryJoinJobEvent(), this);
		Bukkit.getPluginManager().registerEvents(new InventoryEditJobEvent(), this);
		
	}
	
	
}
