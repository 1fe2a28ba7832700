/*
 * Builds the chest menus used to edit jobs. Each menu is a fresh 45-slot inventory with a null
 * holder, filled with items from ItemBuilder and then opened for the player. Titles and most texts
 * come from yml.getBasicValue keys. Per-job numbers and lists come from jobs.yml, through paths of
 * the form jobs.<job>.<action>.<entry>.getmoney.<key>. The menus lead from the job list, to one
 * job's three action types, to the entries of one type, and then to one entry's counts. The job
 * name is carried in item lore as "Job: <job>".
 */
package fr.zenriria.jobs.poo.inventory;

import fr.zenriria.jobs.poo.api.yml.YmlPoo;
import fr.zenriria.jobs.poo.job.EnableInfo;
import fr.zenriria.jobs.poo.job.GetInfo;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SpawnEggMeta;

public class InventoryEditJob {
	
	/**
	 * Apart from these helpers and jobslist, the class keeps no state, so each open call builds
	 * its menu from scratch.
	 */
	public YmlPoo yml = new YmlPoo();
	public GetInfo info = new GetInfo();
	public ItemBuilder ib = new ItemBuilder();
	public EnableInfo ei = new EnableInfo();
	/**
	 * File name passed as the second argument of every yml lookup of per-job data.
	 */
	String jobslist = "jobs.yml";
	
	/**
	 * Opens nothing when the job list lookup returns null. Otherwise jobs fill slots from 0 upward
	 * in the order their keys come back. Each lore is the description, then ';', then
	 * click_for_edit, so it shows as two lines.
	 */
	public void openBasic(Player p) {
		if(yml.getList("", jobslist, "jobs.") != null) {
			Inventory inv = Bukkit.createInventory(null, 45, yml.getBasicValue("edit_job_list"));
			int slot = 0;
			for(String job : yml.getList("", jobslist, "jobs").getKeys(false)) {
				// The stored icon must be a Material enum name such as DIAMOND_PICKAXE; an unknown
				// name makes Material.getMaterial return null.
				Material m = Material.getMaterial(info.getIcon(job));
				String name = info.getName(job);
				String desc = info.getDescription(job);
				inv.setItem(slot, ib.createItem(m, name, desc+";"+yml.getBasicValue("click_for_edit"), false));
				slot++;
			}
			p.openInventory(inv);
		}
	}
	
	/**
	 * Row layout: slot 0 shows the block being edited. Slots 18 and 19 lower and raise the action
	 * count and slot 20 shows its value. Slots 36 and 37 lower and raise the money and slot 38
	 * shows its value.
	 */
	public void openEditBlockBreak(Player p, String job, Material m) {
		Inventory invedit = Bukkit.createInventory(null, 45, yml.getBasicValue("block_edit_menu_breakformoney_name"));
		invedit.setItem(0, ib.createItem(m, yml.getBasicValue("block_in_edit"), "§aJob: "+job+";§aMaterial: "+m, false));
		invedit.setItem(18, ib.createItem(Material.BLAZE_ROD, yml.getBasicValue("remove_one_action_money"), "", false));
		invedit.setItem(19, ib.createItem(Material.STICK, yml.getBasicValue("add_one_action_money"), "",false));
		// The path uses the material's enum name, e.g. job "miner" with STONE reads
		// jobs.miner.breakformoney.STONE.getmoney.break.
		int actionmoney = yml.getValueInteger("", jobslist, "jobs."+job+".breakformoney."+m+".getmoney.break");
		// "<value>" in defined_as_lore is replaced by the count as text, e.g. 3 becomes "3".
		invedit.setItem(20,ib.createItem(Material.PAPER, yml.getBasicValue("defined_as"), yml.getBasicValue("defined_as_lore").replace("<value>",actionmoney+""), false));
		invedit.setItem(36, ib.createItem(Material.GOLD_INGOT, yml.getBasicValue("remove_zero_one_money_item"), "",false));
		invedit.setItem(37, ib.createItem(Material.GOLD_INGOT, yml.getBasicValue("add_zero_one_money_item"), "",false));
		// Money is a float, so string concatenation shows 2 as "2.0" and 0.5 as "0.5".
		float winmoney = yml.getValueFloat("", jobslist, "jobs."+job+".breakformoney."+m+".getmoney.money");
		invedit.setItem(38,ib.createItem(Material.PAPER,yml.getBasicValue("defined_as"),yml.getBasicValue("defined_as_lore").replace("<value>",winmoney+""), false));
		p.openInventory(invedit);
	}
	
	/**
	 * Same layout as openEditBlockBreak, but it reads from placeformoney and takes the action
	 * count from getmoney.place.
	 */
	public void openEditBlockPlace(Player p, String job, Material m) {
		Inventory invedit = Bukkit.createInventory(null, 45, yml.getBasicValue("block_edit_menu_placeformoney_name"));
		invedit.setItem(0, ib.createItem(m, yml.getBasicValue("block_currently_edit"), "§aJob: "+job+";§aMaterial: "+m,false));
		invedit.setItem(18, ib.createItem(Material.BLAZE_ROD, yml.getBasicValue("remove_one_action_money"), "",false));
		invedit.setItem(19, ib.createItem(Material.STICK, yml.getBasicValue("add_one_action_money"), "",false));
		int actionmoney = yml.getValueInteger("", jobslist, "jobs."+job+".placeformoney."+m+".getmoney.place");
		invedit.setItem(20,ib.createItem(Material.PAPER, yml.getBasicValue("defined_as"), yml.getBasicValue("defined_as_lore").replace("<value>",actionmoney+""), false));
		invedit.setItem(36, ib.createItem(Material.GOLD_INGOT, yml.getBasicValue("remove_zero_one_money_item"), "",false));
		invedit.setItem(37, ib.createItem(Material.GOLD_INGOT, yml.getBasicValue("add_zero_one_money_item"), "",false));
		float winmoney = yml.getValueFloat("", jobslist, "jobs."+job+".placeformoney."+m+".getmoney.money");
		invedit.setItem(38,ib.createItem(Material.PAPER, yml.getBasicValue("defined_as"), yml.getBasicValue("defined_as_lore").replace("<value>",winmoney+""), false));
		p.openInventory(invedit);
	}
	
	/**
	 * Same layout as the block editors, but it is keyed by an entity name string instead of a
	 * Material, so slot 0 shows an enchanted book rather than the entry itself.
	 */
	public void openEditEntityKill(Player p, String job, String entity) {
		Inventory invedit = Bukkit.createInventory(null, 45, yml.getBasicValue("entity_edit_menu_killformoney_name"));
		invedit.setItem(0, ib.createItem(Material.ENCHANTED_BOOK, yml.getBasicValue("entity_currently_edit"), "§aJob: "+job+";§aEntité: "+entity,false));
		invedit.setItem(18, ib.createItem(Material.BLAZE_ROD, yml.getBasicValue("remove_one_action_money"), "",false));
		invedit.setItem(19, ib.createItem(Material.STICK, yml.getBasicValue("add_one_action_money"), "",false));
		// e.g. entity "ZOMBIE" reads jobs.<job>.killformoney.ZOMBIE.getmoney.kill.
		int actionmoney = yml.getValueInteger("", jobslist, "jobs."+job+".killformoney."+entity+".getmoney.kill");
		invedit.setItem(20,ib.createItem(Material.PAPER, yml.getBasicValue("defined_as"), yml.getBasicValue("defined_as_lore").replace("<value>",actionmoney+""), false));
		invedit.setItem(36, ib.createItem(Material.GOLD_INGOT, yml.getBasicValue("remove_zero_one_money_item"), "",false));
		invedit.setItem(37, ib.createItem(Material.GOLD_INGOT, yml.getBasicValue("add_zero_one_money_item"), "",false));
		float winmoney = yml.getValueFloat("", jobslist, "jobs."+job+".killformoney."+entity+".getmoney.money");
		invedit.setItem(38,ib.createItem(Material.PAPER, yml.getBasicValue("defined_as"), yml.getBasicValue("defined_as_lore").replace("<value>",winmoney+""), false));
		p.openInventory(invedit);
	}
	
	/**
	 * Slot 0 is a header that glows (ench true), slot 31 is validate_block, and slots 39 and 41
	 * are the two add arrows. The configured blocks fill slots 9 through 26.
	 */
	public void openBreak(Player p, String job) {
		Inventory inv = Bukkit.createInventory(null, 45, yml.getBasicValue("edit_breakformoney"));
		inv.setItem(0, ib.createItem(Material.ENCHANTED_BOOK, yml.getBasicValue("list_block_for_edit"), "", true));
		inv.setItem(31,ib.createItem(Material.REDSTONE_TORCH_ON, yml.getBasicValue("validate_block"), "§aJob: "+job, false));
		inv.setItem(39,ib.createItem(Material.BEACON, yml.getBasicValue("add_block_arrow_name"), yml.getBasicValue("add_block_right_lore"), false));
		inv.setItem(41,ib.createItem(Material.BEACON, yml.getBasicValue("add_block_arrow_name"), yml.getBasicValue("add_block_left_lore"), false));
		int slot=9;
		if(info.getBlocks(job, "breakformoney") != null) {
			for(String s : info.getBlocks(job, "breakformoney").getKeys(false)) {
				// Caps the list at 18 entries, in slots 9–26, so it stays clear of the buttons
				// from slot 31 on. Later keys are skipped without notice.
				if(slot < 27) {
					// Each key must be a Material name. The display name is empty, so the block
					// shows under its default name.
					inv.setItem(slot, ib.createItem(Material.getMaterial(s), "", "§aJob: "+job, false));
					slot++;
				}
			}
		}
		p.openInventory(inv);
	}
	
	/**
	 * Same as openBreak, but it reads the placeformoney entries.
	 */
	public void openPlace(Player p, String job) {
		Inventory inv = Bukkit.createInventory(null, 45, yml.getBasicValue("edit_placeformoney"));
		inv.setItem(0, ib.createItem(Material.ENCHANTED_BOOK, yml.getBasicValue("list_block_for_edit"), "", true));
		inv.setItem(31,ib.createItem(Material.REDSTONE_TORCH_ON, yml.getBasicValue("validate_block"), "§aJob: "+job, false));
		inv.setItem(39,ib.createItem(Material.BEACON, yml.getBasicValue("add_block_arrow_name"), yml.getBasicValue("add_block_right_lore"), false));
		inv.setItem(41,ib.createItem(Material.BEACON, yml.getBasicValue("add_block_arrow_name"), yml.getBasicValue("add_block_left_lore"), false));
		int slot=9;
		if(info.getBlocks(job, "placeformoney") != null) {
			for(String s : info.getBlocks(job, "placeformoney").getKeys(false)) {
				if(slot < 27) {
					inv.setItem(slot, ib.createItem(Material.getMaterial(s), "", "§aJob: "+job, false));
					slot++;
				}
			}
		}
		p.openInventory(inv);
	}
	
	/**
	 * Same layout as openBreak, but the texts are fixed strings rather than config keys, and
	 * entries show as spawn eggs.
	 */
	public void openKill(Player p, String job) {
		Inventory inv = Bukkit.createInventory(null, 45, yml.getBasicValue("edit_killformoney"));
		inv.setItem(0, ib.createItem(Material.ENCHANTED_BOOK, "§aListe des entités", "", true));
		inv.setItem(31,ib.createItem(Material.REDSTONE_TORCH_ON, "§aValider", "§aJob: "+job, false));
		inv.setItem(39,ib.createItem(Material.BEACON, "§aAjouter une entité", "§2----->", false));
		inv.setItem(41,ib.createItem(Material.BEACON, "§aAjouter une entité", "§2<-----", false));
		int slot=9;
		if(info.getBlocks(job, "killformoney") != null) {
			for(String s : info.getBlocks(job, "killformoney").getKeys(false)) {
				// The config key is read as an entity name. The resulting type is set on the egg
				// so the egg shows that mob.
				EntityType ent = EntityType.fromName(s);
				ItemStack egg = new ItemStack(Material.MONSTER_EGG);
				SpawnEggMeta eggmeta = (SpawnEggMeta) egg.getItemMeta();
				eggmeta.setSpawnedType(ent);
				ArrayList<String> lore = new ArrayList<String>();
				lore.add("§aJob: "+job);
				eggmeta.setLore(lore);
				egg.setItemMeta(eggmeta);
				lore.clear();
				// An egg is built for every key, but only the first 18 are placed, in slots 9–26.
				if(slot < 27) {
					inv.setItem(slot,egg);
					slot++;
				}
			}
		}
		p.openInventory(inv);
	}
	
	/**
	 * Columns 0, 1 and 2 stand for break, place and kill. The top row toggles each action: a
	 * barrier with click_for_activate when disabled, a beacon with click_for_desactivate when
	 * enabled. The config button in slot 9, 10 or 11 appears only when the action is enabled, so a
	 * disabled action leaves that slot empty.
	 */
	public void openListAction(Player p, String job) {
		Inventory invlist = Bukkit.createInventory(null, 45, yml.getBasicValue("edit_job"));
		if(!ei.breakIsEnable(job)) {
			invlist.setItem(0, ib.createItem(Material.BARRIER, yml.getBasicValue("item_disable_breakformoney"), "§aJob: "+job+";"+yml.getBasicValue("click_for_activate"), false));
		}else {
			invlist.setItem(0, ib.createItem(Material.BEACON, yml.getBasicValue("item_enable_breakformoney"), "§aJob: "+job+";"+yml.getBasicValue("click_for_desactivate"), false));
			invlist.setItem(9, ib.createItem(Material.STONE, yml.getBasicValue("config_breakformoney"), "§aJob: "+job, false));
		}
		if(!ei.placeIsEnable(job)) {
			invlist.setItem(1, ib.createItem(Material.BARRIER, yml.getBasicValue("item_disable_placeformoney"), "§aJob: "+job+";"+yml.getBasicValue("click_for_activate"), false));
		}else {
			invlist.setItem(1, ib.createItem(Material.BEACON, yml.getBasicValue("item_enable_placeformoney"), "§aJob: "+job+";"+yml.getBasicValue("click_for_desactivate"), false));
			invlist.setItem(10, ib.createItem(Material.LOG, yml.getBasicValue("config_placeformoney"), "§aJob: "+job, false));
		}
		if(!ei.killIsEnable(job)) {
			invlist.setItem(2, ib.createItem(Material.BARRIER, yml.getBasicValue("item_disable_killformoney"), "§aJob: "+job+";"+yml.getBasicValue("click_for_activate"), false));
		}else {
			invlist.setItem(2, ib.createItem(Material.BEACON, yml.getBasicValue("item_enable_killformoney"), "§aJob: "+job+";"+yml.getBasicValue("click_for_desactivate"), false));
			invlist.setItem(11, ib.createItem(Material.DIAMOND_SWORD, yml.getBasicValue("config_killformoney"), "§aJob: "+job, false));
		}
		p.openInventory(invlist);
	}
	
}
