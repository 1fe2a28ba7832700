/*
 * Opens a 45-slot menu that shows each job from jobs.yml as an item with its icon, name and
 * description, for a player to choose from. It is the same listing as the edit job list, but
 * without the click_for_edit line. Nothing opens when the job list lookup returns null.
 */
package fr.zenriria.jobs.poo.inventory;

import fr.zenriria.jobs.poo.api.yml.YmlPoo;
import fr.zenriria.jobs.poo.job.GetInfo;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class InventoryJoinJob {
	
	public YmlPoo yml = new YmlPoo();
	public GetInfo info = new GetInfo();
	public ItemBuilder ib = new ItemBuilder();
	
	String jobslist = "jobs.yml";
	
	public void open(Player p) {
		if(yml.getList("", jobslist, "jobs.") != null) {
			Inventory inv = Bukkit.createInventory(null, 45, yml.getBasicValue("join_menu_name"));
			int slot = 0;
			// Jobs fill slots from 0 upward, one per key, in the order the keys come back.
			for(String job : yml.getList("", jobslist, "jobs").getKeys(false)) {
				Material m = Material.getMaterial(info.getIcon(job));
				String name = info.getName(job);
				String desc = info.getDescription(job);
				// The description is passed as lore, so any ';' in it starts a new lore line.
				inv.setItem(slot, ib.createItem(m, name, desc, false));
				slot++;
			}
			p.openInventory(inv);
		}
	}
	
}
