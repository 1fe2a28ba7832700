package fr.zenriria.jobs.events.inventory;

import fr.zenriria.jobs.poo.api.yml.YmlPoo;
import fr.zenriria.jobs.poo.inventory.InventoryEditJob;
import fr.zenriria.jobs.poo.inventory.ItemBuilder;
import fr.zenriria.jobs.poo.job.Condition;

import java.math.BigDecimal;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryDragEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SpawnEggMeta;

public class InventoryEditJobEvent implements Listener
{
	public Condition condition = new Condition();
	public InventoryEditJob inventory = new InventoryEditJob();
	public ItemBuilder ib = new ItemBuilder();
	public YmlPoo yml = new YmlPoo();
	/**
	 * Name of the file every job setting here is read from and written to; each YmlPoo call gets
	 * it as the second argument, after an empty first one.
	 */
	String jobslist = "jobs.yml";
	
	@EventHandler
	public void onInventoryDrag(InventoryDragEvent e)
	{
		// Any drag in one of this plugin's menus, told apart by their configured titles, is
		// cancelled, so items cannot be spread into the menu slots by dragging.
		for(String menu : new String[]{"join_menu_name", "edit_job_list", "edit_job", "edit_breakformoney", "edit_placeformoney", "edit_killformoney", "block_edit_menu_breakformoney_name", "block_edit_menu_placeformoney_name", "entity_edit_menu_killformoney_name"}){
			// Each entry is a key, not a title: getBasicValue turns it into the configured menu
			// name, which is compared with the inventory's name ignoring case.
			if(e.getInventory().getName().equalsIgnoreCase(yml.getBasicValue(menu))){
				e.setCancelled(true);
			}
		}
	}
	
	@EventHandler
	public void onInventoryClick(InventoryClickEvent e)
	{
		// getWhoClicked returns a HumanEntity, so the cast assumes only players open these menus.
		Player p = (Player) e.getWhoClicked();
		ItemStack item = e.getCurrentItem();

		// Bukkit gives no clicked inventory when the click lands outside the window, and nothing
		// below can handle that.
		if(e.getClickedInventory() == null){
			return;
		}
		
		// Only clicks in the menu half of the view are handled, so clicks in the player's own
		// inventory are neither cancelled nor acted on.
		if(p != null && e.getClickedInventory() == e.getView().getTopInventory())
		{
			
			// Break-reward editor: every click is cancelled, and the reward buttons are told apart
			// first by material, then by their configured display name.
			if(e.getInventory().getName().equalsIgnoreCase(yml.getBasicValue("block_edit_menu_breakformoney_name")))
			{
				e.setCancelled(true);
				// The job and the material are read back from the lore of the header item in slot
				// 0 by stripping the coloured prefixes. For job Miner and material STONE, the
				// count key below becomes "jobs.Miner.breakformoney.STONE.getmoney.break".
				String job = e.getView().getTopInventory().getItem(0).getItemMeta().getLore().get(0).replace("§aJob: ", "");
				String material = e.getView().getTopInventory().getItem(0).getItemMeta().getLore().get(1).replace("§aMaterial: ", "");
				
				if(item.getType() == Material.BLAZE_ROD)
				{
					if(item.getItemMeta().getDisplayName().equalsIgnoreCase(yml.getBasicValue("remove_one_action_money")))
					{
						int nombre = yml.getValueInteger("", jobslist, "jobs."+job+".breakformoney."+material+".getmoney.break");
						
						// The number of breaks needed per payout is kept at 1 or more: at 1 only a
						// message is sent, while 3 would be stored as 2.
						if(nombre == 1)
							p.sendMessage(yml.getBasicValue("action_for_money_not_null"));
						else
						{
							nombre--;
							yml.setValueInt("", jobslist, "jobs."+job+".breakformoney."+material+".getmoney.break", nombre);	
							p.sendMessage(yml.getBasicValue("remove_one"));
						}
						
						// The value is read again after the write so the paper in slot 20 shows
						// what is stored, with "<value>" in the configured lore replaced by it.
						// Here the redraw only happens when the button's name matched.
						int actionmoney = yml.getValueInteger("", jobslist, "jobs."+job+".breakformoney."+material+".getmoney.break");
						e.getClickedInventory().setItem(20, ib.createItem(Material.PAPER, yml.getBasicValue("defined_as"), yml.getBasicValue("defined_as_lore").replace("<value>", String.valueOf(actionmoney)), false));
					}
				}
				else if(item.getType() == Material.STICK)
				{
					if(item.getItemMeta().getDisplayName().equalsIgnoreCase(yml.getBasicValue("add_one_action_money")))
					{
						int nombre = yml.getValueInteger("", jobslist, "jobs."+job+".breakformoney."+material+".getmoney.break");
						nombre++;
						yml.setValueInt("", jobslist, "jobs."+job+".breakformoney."+material+".getmoney.break", nombre);
						p.sendMessage(yml.getBasicValue("add_one"));
						
						int actionmoney = yml.getValueInteger("", jobslist, "jobs."+job+".breakformoney."+material+".getmoney.break");
						e.getClickedInventory().setItem(20, ib.createItem(Material.PAPER, yml.getBasicValue("defined_as"), yml.getBasicValue("defined_as_lore").replace("<value>", String.valueOf(actionmoney)), false));
					}
				}
				else if(item.getType() == Material.GOLD_INGOT)
				{
					// The gold ingot serves both money buttons, and only its display name tells
					// subtracting from adding.
					if(item.getItemMeta().getDisplayName().equalsIgnoreCase(yml.getBasicValue("remove_zero_one_money_item")))
					{
						// A payout at or below 0.1 is left unchanged, so subtracting can never
						// take it to zero or below.
						if(yml.getValueFloat("", jobslist, "jobs."+job+".breakformoney."+material+".getmoney.money") <= 0.1f)
							p.sendMessage(yml.getBasicValue("win_money_not_null_config"));
						else
						{
							// Float.toString gives the short decimal form, such as "0.3", so
							// BigDecimal subtracts exactly: 0.3 - 0.1 = 0.2, which is then stored
							// as a float again.
							BigDecimal number = new BigDecimal(Float.toString(yml.getValueFloat("", jobslist, "jobs."+job+".breakformoney."+material+".getmoney.money")));
							number = number.subtract(new BigDecimal("0.1"));
							yml.setValueFloat("", jobslist, "jobs."+job+".breakformoney."+material+".getmoney.money", number.floatValue());
							p.sendMessage(yml.getBasicValue("remove_zero_one_money"));
						}
					}
					else if(item.getItemMeta().getDisplayName().equalsIgnoreCase(yml.getBasicValue("add_zero_one_money_item")))
					{
						// Adding uses the same decimal route with no upper limit, so 0.2 becomes
						// 0.3 rather than a float sum like 0.30000001.
						BigDecimal number = new BigDecimal(Float.toString(yml.getValueFloat("", jobslist, "jobs."+job+".breakformoney."+material+".getmoney.money")));
						number = number.add(new BigDecimal("0.1"));
						yml.setValueFloat("", jobslist, "jobs."+job+".breakformoney."+material+".getmoney.money", number.floatValue());
						p.sendMessage(yml.getBasicValue("add_zero_one_money"));
					}
					
					float winmoney = yml.getValueFloat("", jobslist, "jobs."+job+".breakformoney."+material+".getmoney.money");
					// Slot 38 holds the money display and is refreshed from the stored value after
					// any gold-ingot click, even one that changed nothing.
					e.getClickedInventory().setItem(38, ib.createItem(Material.PAPER, yml.getBasicValue("defined_as"), yml.getBasicValue("defined_as_lore").replace("<value>", String.valueOf(winmoney)), false));
				}
			}
			
			//EntityEditKillMenu
			if(e.getInventory().getName().equalsIgnoreCase(yml.getBasicValue("entity_edit_menu_killformoney_name")))
			{
				e.setCancelled(true);
				String job = e.getView().getTopInventory().getItem(0).getItemMeta().getLore().get(0).replace("§aJob: ", "");
				// The entity prefix is the French "§aEntité: ", so the header lore must carry
				// exactly this text for the key to resolve.
				String entity = e.getView().getTopInventory().getItem(0).getItemMeta().getLore().get(1).replace("§aEntité: ", "");
				
				if(item.getType() == Material.BLAZE_ROD)
				{
					if(item.getItemMeta().getDisplayName().equalsIgnoreCase(yml.getBasicValue("remove_one_action_money")))
					{
						int nombre = yml.getValueInteger("", jobslist, "jobs."+job+".killformoney."+entity+".getmoney.kill");
						
						// The kills needed per payout stay at 1 or more, the same way as for
						// breaks.
						if(nombre == 1)
							p.sendMessage(yml.getBasicValue("action_for_money_not_null"));
						else
						{
							nombre--;
							yml.setValueInt("", jobslist, "jobs."+job+".killformoney."+entity+".getmoney.kill", nombre);	
							p.sendMessage(yml.getBasicValue("remove_one"));
						}
					}
					
					// Here slot 20 is redrawn on any blaze-rod click, whether or not the display
					// name matched.
					int actionmoney = yml.getValueInteger("", jobslist, "jobs."+job+".killformoney."+entity+".getmoney.kill");
					e.getClickedInventory().setItem(20, ib.createItem(Material.PAPER, yml.getBasicValue("defined_as"), yml.getBasicValue("defined_as_lore").replace("<value>", String.valueOf(actionmoney)), false));
				}
				else if(item.getType() == Material.STICK)
				{
					if(item.getItemMeta().getDisplayName().equalsIgnoreCase(yml.getBasicValue("add_one_action_money")))
					{
						int nombre = yml.getValueInteger("", jobslist, "jobs."+job+".killformoney."+entity+".getmoney.kill");
						nombre++;
						yml.setValueInt("", jobslist, "jobs."+job+".killformoney."+entity+".getmoney.kill", nombre);
						p.sendMessage(yml.getBasicValue("add_one"));
					}
					
					int actionmoney = yml.getValueInteger("", jobslist, "jobs."+job+".killformoney."+entity+".getmoney.kill");
					e.getClickedInventory().setItem(20, ib.createItem(Material.PAPER, yml.getBasicValue("defined_as"), yml.getBasicValue("defined_as_lore").replace("<value>", String.valueOf(actionmoney)), false));
				}
				else if(item.getType() == Material.GOLD_INGOT)
				{
					if(item.getItemMeta().getDisplayName().equalsIgnoreCase(yml.getBasicValue("remove_zero_one_money_item")))
					{
						// Same 0.1 floor as the break editor: an amount of 0.1 cannot be lowered
						// further.
						if(yml.getValueFloat("", jobslist, "jobs."+job+".killformoney."+entity+".getmoney.money") <= 0.1f)
							p.sendMessage(yml.getBasicValue("win_money_not_null_config"));
						else
						{
							BigDecimal number = new BigDecimal(Float.toString(yml.getValueFloat("", jobslist, "jobs."+job+".killformoney."+entity+".getmoney.money")));
							number = number.subtract(new BigDecimal("0.1"));
							yml.setValueFloat("", jobslist, "jobs."+job+".killformoney."+entity+".getmoney.money", number.floatValue());
							p.sendMessage(yml.getBasicValue("remove_zero_one_money"));
						}
					}
					else if(item.getItemMeta().getDisplayName().equalsIgnoreCase(yml.getBasicValue("add_zero_one_money_item")))
					{
						BigDecimal number = new BigDecimal(Float.toString(yml.getValueFloat("", jobslist, "jobs."+job+".killformoney."+entity+".getmoney.money")));
						number = number.add(new BigDecimal("0.1"));
						yml.setValueFloat("", jobslist, "jobs."+job+".killformoney."+entity+".getmoney.money", number.floatValue());
						p.sendMessage(yml.getBasicValue("add_zero_one_money"));
					}
					float winmoney = yml.getValueFloat("", jobslist, "jobs."+job+".killformoney."+entity+".getmoney.money");
					// Slot 38 is rewritten with the current amount after the gold-ingot branch.
					e.getClickedInventory().setItem(38, ib.createItem(Material.PAPER, yml.getBasicValue("defined_as"), yml.getBasicValue("defined_as_lore").replace("<value>", String.valueOf(winmoney)), false));
				}
			}
			
			//BlockEditPlaceMenu
			if(e.getInventory().getName().equalsIgnoreCase(yml.getBasicValue("block_edit_menu_placeformoney_name")))
			{
				// Place-reward editor, the break editor's layout again, with keys under
				// placeformoney and the count stored as getmoney.place.
				e.setCancelled(true);
				String job = e.getView().getTopInventory().getItem(0).getItemMeta().getLore().get(0).replace("§aJob: ", "");
				String material = e.getView().getTopInventory().getItem(0).getItemMeta().getLore().get(1).replace("§aMaterial: ", "");
				
				if(item.getType() == Material.BLAZE_ROD)
				{
					if(item.getItemMeta().getDisplayName().equalsIgnoreCase(yml.getBasicValue("remove_one_action_money")))
					{
						int nombre = yml.getValueInteger("", jobslist, "jobs."+job+".placeformoney."+material+".getmoney.place");
						
						// A count of 1 is the floor; lower requests only send
						// action_for_money_not_null.
						if(nombre == 1)
							p.sendMessage(yml.getBasicValue("action_for_money_not_null"));
						else
						{
							nombre--;
							yml.setValueInt("", jobslist, "jobs."+job+".placeformoney."+material+".getmoney.place", nombre);	
							p.sendMessage(yml.getBasicValue("remove_one"));
						}
					}
					
					int actionmoney = yml.getValueInteger("", jobslist, "jobs."+job+".placeformoney."+material+".getmoney.place");
					e.getClickedInventory().setItem(20, ib.createItem(Material.PAPER, yml.getBasicValue("defined_as"), yml.getBasicValue("defined_as_lore").replace("<value>", String.valueOf(actionmoney)), false));
				}
				else if(item.getType() == Material.STICK)
				{
					if(item.getItemMeta().getDisplayName().equalsIgnoreCase(yml.getBasicValue("add_one_action_money")))
					{
						int nombre = yml.getValueInteger("", jobslist, "jobs."+job+".placeformoney."+material+".getmoney.place");
						nombre++;
						yml.setValueInt("", jobslist, "jobs."+job+".placeformoney."+material+".getmoney.place", nombre);
						p.sendMessage(yml.getBasicValue("add_one"));
					}
					
					int actionmoney = yml.getValueInteger("", jobslist, "jobs."+job+".placeformoney."+material+".getmoney.place");
					e.getClickedInventory().setItem(20, ib.createItem(Material.PAPER, yml.getBasicValue("defined_as"), yml.getBasicValue("defined_as_lore").replace("<value>", String.valueOf(actionmoney)), false));
				}
				else if(item.getType() == Material.GOLD_INGOT)
				{
					if(item.getItemMeta().getDisplayName().equalsIgnoreCase(yml.getBasicValue("remove_zero_one_money_item")))
					{
						// The amount cannot drop below 0.1; at that value only
						// win_money_not_null_config is sent.
						if(yml.getValueFloat("", jobslist, "jobs."+job+".placeformoney."+material+".getmoney.money") <= 0.1f)
							p.sendMessage(yml.getBasicValue("win_money_not_null_config"));
						else
						{
							BigDecimal number = new BigDecimal(Float.toString(yml.getValueFloat("", jobslist, "jobs."+job+".placeformoney."+material+".getmoney.money")));
							number = number.subtract(new BigDecimal("0.1"));
							yml.setValueFloat("", jobslist, "jobs."+job+".placeformoney."+material+".getmoney.money", number.floatValue());
							p.sendMessage(yml.getBasicValue("remove_zero_one_money"));
						}
					}
					else if(item.getItemMeta().getDisplayName().equalsIgnoreCase(yml.getBasicValue("add_zero_one_money_item")))
					{
						BigDecimal number = new BigDecimal(Float.toString(yml.getValueFloat("", jobslist, "jobs."+job+".placeformoney."+material+".getmoney.money")));
						number = number.add(new BigDecimal("0.1"));
						yml.setValueFloat("", jobslist, "jobs."+job+".placeformoney."+material+".getmoney.money", number.floatValue());
						p.sendMessage(yml.getBasicValue("add_zero_one_money"));
					}
					
					float winmoney = yml.getValueFloat("", jobslist, "jobs."+job+".placeformoney."+material+".getmoney.money");
					e.getClickedInventory().setItem(38, ib.createItem(Material.PAPER, yml.getBasicValue("defined_as"), yml.getBasicValue("defined_as_lore").replace("<value>", String.valueOf(winmoney)), false));
				}
			}
			
			//BreakForMoneyMenu
			if(e.getInventory().getName().equalsIgnoreCase(yml.getBasicValue("edit_breakformoney")))
			{
				// Slot 40 is the one slot left uncancelled, so the player can put the block to
				// register there. Slot 31 confirms it, and raw slots 9 to 26 list the blocks
				// already set up.
				if(e.getRawSlot() != 40)
					e.setCancelled(true);
				
				// Confirm button: the item waiting in slot 40 must exist and be a block before an
				// entry is created for its material.
				if(e.getRawSlot() == 31)
				{
					if(e.getCursor() != null)
					{
						if(e.getView().getTopInventory().getItem(40) != null)
						{
							if(e.getView().getTopInventory().getItem(40).getType().isBlock())
							{
								// The job comes from the lore of the clicked confirm item, not
								// from a slot-0 header as in the editors.
								String job = item.getItemMeta().getLore().get(0).replace("§aJob: ", "");
								
								// A null string at the material's section is taken to mean the
								// material has no entry yet, so materials already configured are
								// refused.
								if(yml.getValueString("", jobslist, "jobs."+job+".breakformoney."+e.getView().getTopInventory().getItem(40).getType()) == null)
								{
									// A new entry starts enabled, paying 0.1 per single break. The
									// menu is then closed and reopened through openBreak so the
									// list shows it.
									yml.setValueBoolean("", jobslist, "jobs."+job+".breakformoney."+e.getView().getTopInventory().getItem(40).getType()+".enable", true);
									yml.setValueInt("", jobslist, "jobs."+job+".breakformoney."+e.getView().getTopInventory().getItem(40).getType()+".getmoney.break", 1);
									yml.setValueDouble("", jobslist, "jobs."+job+".breakformoney."+e.getView().getTopInventory().getItem(40).getType()+".getmoney.money", 0.1);
									p.closeInventory();
									inventory.openBreak(p, job);
								}
								else
									p.sendMessage(yml.getBasicValue("block_already_set"));
							}
							else
								p.sendMessage(yml.getBasicValue("item_not_block"));
						}
						else
							p.sendMessage(yml.getBasicValue("slot_is_null"));
					}
				}
				else if(e.getRawSlot() > 8 && e.getRawSlot() < 27)
				{
					// An empty list slot is skipped. Otherwise the icon's material is passed on as
					// the block to edit, so each list icon must be the configured block itself.
					if(item.getType() != Material.AIR)
					{
						String job = item.getItemMeta().getLore().get(0).replace("§aJob: ", "");
						p.closeInventory();
						inventory.openEditBlockBreak(p, job, item.getType());
					}
				}
			}
			
			//PlaceForMoneyMenu
			if(e.getInventory().getName().equalsIgnoreCase(yml.getBasicValue("edit_placeformoney")))
			{
				// Place-list menu, built like the break list: slot 40 takes the block, slot 31
				// confirms, and raw slots 9 to 26 open the place editor.
				if(e.getRawSlot() != 40)
					e.setCancelled(true);
				
				
				if(e.getRawSlot() == 31)
				{
					if(e.getCursor() != null)
					{
						if(e.getView().getTopInventory().getItem(40) != null)
						{
							if(e.getView().getTopInventory().getItem(40).getType().isBlock())
							{
								String job = item.getItemMeta().getLore().get(0).replace("§aJob: ", "");
								
								// As for breaks, a null value at the material's section lets a new
								// entry be created, and an existing one is refused with
								// block_already_set.
								if(yml.getValueString("", jobslist, "jobs."+job+".placeformoney."+e.getView().getTopInventory().getItem(40).getType()) == null)
								{
									// New place entries get the same defaults: enabled, a count of
									// 1 and 0.1 money, followed by a reopen of the place list.
									yml.setValueBoolean("", jobslist, "jobs."+job+".placeformoney."+e.getView().getTopInventory().getItem(40).getType()+".enable", true);
									yml.setValueInt("", jobslist, "jobs."+job+".placeformoney."+e.getView().getTopInventory().getItem(40).getType()+".getmoney.place", 1);
									yml.setValueDouble("", jobslist, "jobs."+job+".placeformoney."+e.getView().getTopInventory().getItem(40).getType()+".getmoney.money", 0.1);
									p.closeInventory();
									inventory.openPlace(p, job);
								}
								else
									p.sendMessage(yml.getBasicValue("block_already_set"));
							}
							else
								p.sendMessage(yml.getBasicValue("item_not_block"));
						}
						else
							p.sendMessage(yml.getBasicValue("slot_is_null"));
					}
				}
				else if(e.getRawSlot() > 8 && e.getRawSlot() < 27)
				{
					if(item.getType() != Material.AIR)
					{
						String job = item.getItemMeta().getLore().get(0).replace("§aJob: ", "");
						p.closeInventory();
						inventory.openEditBlockPlace(p, job, item.getType());
					}
				}
			}
			
			//KillForMoneyMenu
			if(e.getInventory().getName().equalsIgnoreCase(yml.getBasicValue("edit_killformoney")))
			{
				// Clicks on slot 40 return before the cancel at the end, so a spawn egg can be
				// placed there freely.
				if(e.getRawSlot() == 40)
					return;
				
				if(e.getRawSlot() == 31)
				{
					if(e.getView().getTopInventory().getItem(40) != null)
					{
						// Only a spawn egg counts as a mob. Its spawned entity type, turned into a
						// string, becomes the config key for the new kill entry.
						if(e.getView().getTopInventory().getItem(40).getType() == Material.MONSTER_EGG)
						{
							SpawnEggMeta meta = (SpawnEggMeta) e.getView().getTopInventory().getItem(40).getItemMeta();
							String mob = meta.getSpawnedType().toString();
							
							String job = item.getItemMeta().getLore().get(0).replace("§aJob: ", "");
							
							// Existing mobs are refused with mob_already_set. New ones are created
							// enabled, with a count of 1 and 0.1 money, and the kill list is
							// reopened.
							if(yml.getValueString("", jobslist, "jobs."+job+".killformoney."+mob) == null)
							{
								yml.setValueBoolean("", jobslist, "jobs."+job+".killformoney."+mob+".enable", true);
								yml.setValueInt("", jobslist, "jobs."+job+".killformoney."+mob+".getmoney.kill", 1);
								yml.setValueDouble("", jobslist, "jobs."+job+".killformoney."+mob+".getmoney.money", 0.1);
								p.closeInventory();
								inventory.openKill(p, job);
							}
							else
								p.sendMessage(yml.getBasicValue("mob_already_set"));
						}
						else
							p.sendMessage(yml.getBasicValue("item_not_mob"));
					}
					else
						p.sendMessage(yml.getBasicValue("slot_is_null"));
				}
				else if(e.getRawSlot() > 8 && e.getRawSlot() < 27)
				{
					if(item.getType() != Material.AIR)
					{
						// The egg is read from the top inventory at the raw slot, which is the
						// clicked item since only top-inventory clicks reach here. Its entity type
						// picks the entry to edit.
						SpawnEggMeta meta = (SpawnEggMeta) e.getView().getTopInventory().getItem(e.getRawSlot()).getItemMeta();
						String mob = meta.getSpawnedType().toString();
						String job = item.getItemMeta().getLore().get(0).replace("§aJob: ", "");
						p.closeInventory();
						inventory.openEditEntityKill(p, job, mob);
					}
				}
				// Cancelling last covers the confirm slot and the list slots, and every other slot
				// but 40.
				e.setCancelled(true);
			}
			
			//JobListEditMenu
			if(e.getInventory().getName().equalsIgnoreCase(yml.getBasicValue("edit_job_list")))
			{
				// Empty slots and items without meta are ignored and left uncancelled.
				if(item != null && item.getItemMeta() != null)
				{
					e.setCancelled(true);
					
					// The item's display name is taken as the job name. The action menu opens only
					// when condition.isCreate accepts it; otherwise the menu closes with the
					// job_bug message.
					if(condition.isCreate(item.getItemMeta().getDisplayName()))
					{
						p.closeInventory();
						inventory.openListAction(p, item.getItemMeta().getDisplayName());
					}
					else
					{	
						p.closeInventory();
						p.sendMessage(yml.getBasicValue("job_bug"));
					}
				}
			}
			
			//EditMenu
			if(e.getInventory().getName().equalsIgnoreCase(yml.getBasicValue("edit_job")))
			{
				if(item != null && item.getItemMeta() != null)
				{
					e.setCancelled(true);
					
					// In the job menu a beacon with one of the three mode names writes false to
					// that mode's flag, and a barrier writes true. Each then closes and reopens
					// the action list so it redraws with the new state.
					if(item.getType() == Material.BEACON)
					{
						String job = item.getItemMeta().getLore().get(0).replace("§aJob: ", "");
						
						// These names are hard-coded colour-coded strings, unlike the configured
						// names used for the stone and log buttons.
						if(item.getItemMeta().getDisplayName().equalsIgnoreCase("§aBreakForMoney"))
						{
							yml.setValueBoolean("", jobslist, "jobs."+job+".breakIsEnable", false);
							p.closeInventory();
							inventory.openListAction(p, job);
						}
					
						if(item.getItemMeta().getDisplayName().equalsIgnoreCase("§aPlaceForMoney"))
						{
							yml.setValueBoolean("", jobslist, "jobs."+job+".placeIsEnable", false);
							p.closeInventory();
							inventory.openListAction(p, job);
						}
						
						if(item.getItemMeta().getDisplayName().equalsIgnoreCase("§aKillForMoney"))
						{
							yml.setValueBoolean("", jobslist, "jobs."+job+".killIsEnable", false);
							p.closeInventory();
							inventory.openListAction(p, job);
						}
					}
					
					// Stone, log and diamond-sword buttons only open the matching list menu for
					// the job in their lore, with no config change.
					if(item.getType() == Material.STONE)
					{
						String job = item.getItemMeta().getLore().get(0).replace("§aJob: ", "");
						
						if(item.getItemMeta().getDisplayName().equalsIgnoreCase(yml.getBasicValue("config_breakformoney")))
						{
							p.closeInventory();
							inventory.openBreak(p, job);
						}
					}
					
					if(item.getType() == Material.LOG)
					{
						String job = item.getItemMeta().getLore().get(0).replace("§aJob: ", "");
						
						if(item.getItemMeta().getDisplayName().equalsIgnoreCase(yml.getBasicValue("config_placeformoney")))
						{
							p.closeInventory();
							inventory.openPlace(p, job);
						}
					}
					
					if(item.getType() == Material.DIAMOND_SWORD)
					{
						String job = item.getItemMeta().getLore().get(0).replace("§aJob: ", "");
						
						if(item.getItemMeta().getDisplayName().equalsIgnoreCase("§aConfiguration KillForMoney"))
						{
							p.closeInventory();
							inventory.openKill(p, job);
						}
					}
					
					// The first two barrier names come from configuration, but the kill one is the
					// literal "§cKillForMoney", so it has to match the text the menu builder uses.
					if(item.getType() == Material.BARRIER)
					{
						String job = item.getItemMeta().getLore().get(0).replace("§aJob: ", "");
						
						if(item.getItemMeta().getDisplayName().equalsIgnoreCase(yml.getBasicValue("item_disable_breakformoney")))
						{
							yml.setValueBoolean("", jobslist, "jobs."+job+".breakIsEnable", true);
							p.closeInventory();
							inventory.openListAction(p, job);
						}
					
						if(item.getItemMeta().getDisplayName().equalsIgnoreCase(yml.getBasicValue("item_disable_placeformoney")))
						{
							yml.setValueBoolean("", jobslist, "jobs."+job+".placeIsEnable", true);
							p.closeInventory();
							inventory.openListAction(p, job);
						}
						
						if(item.getItemMeta().getDisplayName().equalsIgnoreCase("§cKillForMoney"))
						{
							yml.setValueBoolean("", jobslist, "jobs."+job+".killIsEnable", true);
							p.closeInventory();
							inventory.openListAction(p, job);
						}
					}
				}
			}			
		}
	}
}
