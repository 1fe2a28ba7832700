/*
 * Pays players for job work. Each block break, block place or entity kill that the player's job
 * lists, with that action type enabled, bumps a per-player counter in the shared maps on Main.
 * When the counter reaches the job's configured number for that material or entity, the console
 * runs the configured give command with the amount read from jobs.yml. The counter is then removed
 * so counting starts over. The three handlers follow the same steps and differ only in map, config
 * section and key.
 */
package fr.zenriria.jobs.events;

import fr.zenriria.jobs.Main;
import fr.zenriria.jobs.poo.api.yml.YmlPoo;
import fr.zenriria.jobs.poo.job.Condition;
import fr.zenriria.jobs.poo.job.EnableInfo;
import fr.zenriria.jobs.poo.job.GetInfo;

import org.bukkit.Bukkit;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDeathEvent;

public class GetMoneyEvent implements Listener{
	
	public GetInfo info = new GetInfo();
	public EnableInfo enableinfo = new EnableInfo();
	public Condition condition = new Condition();
	public YmlPoo yml = new YmlPoo();
	
	String jobsfile = "jobs.yml";
	
	@EventHandler
	public void onBreak(BlockBreakEvent e){
		Player p = e.getPlayer();
		if(info.getJob(p) != null){
			if(enableinfo.breakIsEnable(info.getJob(p))){
				if(info.hasBlockBreak(info.getJob(p), e.getBlock().getType())){
					
					// The counter is created at zero before the job existence check, so an entry
					// can appear even when nothing is counted.
					if(!Main.getInstance().actionbreak.containsKey(p.getName()+";"+e.getBlock().getType())){
						Main.getInstance().actionbreak.put(p.getName()+";"+e.getBlock().getType(), 0);
					}
					
					if(condition.isCreate(info.getJob(p))){
						// With a configured number of 3 for STONE, the first two breaks store 1
						// and 2 under "<name>;STONE". The third stores 3, matches, pays, and
						// removes the key, so the fourth break starts again from 0 and stores 1.
						int breaks = Main.getInstance().actionbreak.get(p.getName()+";"+e.getBlock().getType()) + 1;
						Main.getInstance().actionbreak.put(p.getName()+";"+e.getBlock().getType(),breaks);
						
						// Payment happens only on an exact match with the configured number. A
						// counter that is already above that number keeps rising without paying.
						if(info.getNumberBreak(info.getJob(p), e.getBlock().getType()) == Main.getInstance().actionbreak.get(p.getName()+";"+e.getBlock().getType())){
							// The amount comes from
							// jobs.<job>.breakformoney.<MATERIAL>.getmoney.money and is inserted
							// using Java's float-to-text conversion, so a value of 5 becomes "5.0"
							// in the command.
							float money = yml.getValueFloat("", jobsfile, "jobs."+info.getJob(p)+".breakformoney."+e.getBlock().getType()+".getmoney.money");
							// <player> is replaced with the account name, the same as in the
							// counter key, since a display name can hold colours or spaces.
							Bukkit.dispatchCommand(Bukkit.getServer().getConsoleSender(), yml.getBasicValue("command_give_money").replace("<money>", ""+money+"").replace("<player>", p.getName()));
							// The key is removed rather than reset; the next qualifying break
							// re-creates it at 0.
							Main.getInstance().actionbreak.remove(p.getName()+";"+e.getBlock().getType());
						}
					}
					
				}
			}
		}
	}
	
	@EventHandler
	public void onPlace(BlockPlaceEvent e){
		Player p = e.getPlayer();
		if(info.getJob(p) != null){
			if(enableinfo.placeIsEnable(info.getJob(p))){
				if(info.hasBlockPlace(info.getJob(p), e.getBlock().getType())){
					
					if(!Main.getInstance().actionplace.containsKey(p.getName()+";"+e.getBlock().getType())){
						Main.getInstance().actionplace.put(p.getName()+";"+e.getBlock().getType(), 0);
					}
					
					if(condition.isCreate(info.getJob(p))){
						
						// Counts the same way as block breaks, but in actionplace and under the
						// placeformoney section.
						int places = Main.getInstance().actionplace.get(p.getName()+";"+e.getBlock().getType()) + 1;
						Main.getInstance().actionplace.put(p.getName()+";"+e.getBlock().getType(),places);
							
						if(info.getNumberPlace(info.getJob(p), e.getBlock().getType()) == Main.getInstance().actionplace.get(p.getName()+";"+e.getBlock().getType())){
							
							float money = yml.getValueFloat("", jobsfile, "jobs."+info.getJob(p)+".placeformoney."+e.getBlock().getType()+".getmoney.money");
							
							Bukkit.dispatchCommand(Bukkit.getServer().getConsoleSender(), yml.getBasicValue("command_give_money").replace("<money>", ""+money+"").replace("<player>", p.getName()));
							Main.getInstance().actionplace.remove(p.getName()+";"+e.getBlock().getType());
						}
						
					}
					
				}
			}
		}
	}
	
	@EventHandler
	public void onKill(EntityDeathEvent e){
		// Only deaths with a player killer count. When getKiller() returns null, for example for a
		// mob killed by the environment, the instanceof test fails.
		if(e.getEntity().getKiller() instanceof Player){
			final EntityType victim = e.getEntity().getType();
			Player p = e.getEntity().getKiller();
			if(info.getJob(p) != null){
				if(enableinfo.killIsEnable(info.getJob(p))){
					if(info.hasEntityKill(info.getJob(p), victim)){
						
						// Keys use the entity type, for example "<name>;ZOMBIE", so each mob type
						// has its own counter per player.
						if(!Main.getInstance().actionkill.containsKey(p.getName()+";"+victim)){
							Main.getInstance().actionkill.put(p.getName()+";"+victim, 0);
						}
						
						if(condition.isCreate(info.getJob(p))){
							int kills = Main.getInstance().actionkill.get(p.getName()+";"+victim) + 1;
							Main.getInstance().actionkill.put(p.getName()+";"+victim,kills);
							if(info.getNumberKill(info.getJob(p), victim) == Main.getInstance().actionkill.get(p.getName()+";"+victim)){
								// The amount is read from the killformoney section, keyed by the
								// entity type's name.
								float money = yml.getValueFloat("", jobsfile, "jobs."+info.getJob(p)+".killformoney."+victim+".getmoney.money");
								Bukkit.dispatchCommand(Bukkit.getServer().getConsoleSender(), yml.getBasicValue("command_give_money").replace("<money>", ""+money+"").replace("<player>", p.getName()));
								Main.getInstance().actionkill.remove(p.getName()+";"+victim);
								
							}
							
						}
						
					}
				}
			}
		}
	}

}
