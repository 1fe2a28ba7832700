/*
 * Turns a click in the job selection menu into joining the job named by the clicked item's display
 * name. Every click in that menu is cancelled so its items cannot be taken.
 */
package fr.zenriria.jobs.events.inventory;

import fr.zenriria.jobs.poo.api.yml.YmlPoo;
import fr.zenriria.jobs.poo.job.Action;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class InventoryJoinJobEvent implements Listener{

	public Action action = new Action();
	
	public YmlPoo yml = new YmlPoo();
	
	
	@EventHandler
	public void onJoin(InventoryClickEvent e){
		// The menu is recognised only by its title, compared case-insensitively with
		// join_menu_name from the config. The clicked inventory is null for clicks outside the
		// window, hence the null check.
		if(e.getClickedInventory() != null && e.getClickedInventory().getName().equalsIgnoreCase(yml.getBasicValue("join_menu_name"))){
			Player p = (Player)e.getWhoClicked();
			// empty slots carry no item to read a job name from
			if(e.getCurrentItem() != null && e.getCurrentItem().hasItemMeta()){
				String job = e.getCurrentItem().getItemMeta().getDisplayName();
				action.joinJob(p, job);
			}
			// Cancelled even when no job was joined, such as on an empty slot.
			e.setCancelled(true);
		}
		
	}
	
	
	
}
