/*
 * Handles /job for players. With no arguments or a bare "create" it prints usage. "join" opens the
 * job selection menu, "edit" opens the editing menu, and "create <name>" makes a new job unless
 * one of that name already exists. Each branch checks its own permission node, and refusals send
 * messages looked up through YmlPoo.
 */
package fr.zenriria.jobs.commands;

import fr.zenriria.jobs.poo.api.yml.YmlPoo;
import fr.zenriria.jobs.poo.inventory.InventoryEditJob;
import fr.zenriria.jobs.poo.inventory.InventoryJoinJob;
import fr.zenriria.jobs.poo.job.Action;
import fr.zenriria.jobs.poo.job.Condition;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class JobDefaultCommand implements CommandExecutor{
	
	public Condition condition = new Condition();
	public YmlPoo yml = new YmlPoo();
	public Action action = new Action();
	
	public InventoryJoinJob join = new InventoryJoinJob();
	public InventoryEditJob edit = new InventoryEditJob();
	
	String jobslist = "jobs.yml";
	
	
	/**
	 * Only players may use /job; any other sender, console or command block, is refused because
	 * the handlers cast the sender to Player.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		
		if(cmd.getName().equalsIgnoreCase("job")){
			if(sender.hasPermission("zenriria.job.use")){
				if(sender instanceof Player){
					Player p = (Player)sender;
					
					// With no arguments, the edit-only subcommands are listed only to holders of
					// zenriria.job.edit.
					if(args.length == 0){
						p.sendMessage("§cArgument invalide");
						p.sendMessage("§4/job join");
						if(p.hasPermission("zenriria.job.edit")){
							p.sendMessage("§4/job create <NOM>");
							p.sendMessage("§4/job edit");
						}
					}
					// A single argument that matches none of create, join or edit gets no reply at
					// all.
					if(args.length == 1){
						if(args[0].equalsIgnoreCase("create")){
							if(p.hasPermission("zenriria.job.edit")){
								p.sendMessage("§cArgument invalide");
								p.sendMessage("§4/job create <NOM>");
							}else{
								p.sendMessage(yml.getBasicValue("no_permission"));
							}
						}else if(args[0].equalsIgnoreCase("join")){
							if(p.hasPermission("zenriria.job.join")){
								join.open(p);
							}else{
								p.sendMessage(yml.getBasicValue("no_permission_join_job"));
							}
						}else if(args[0].equalsIgnoreCase("edit")){
							if(p.hasPermission("zenriria.job.edit")){
								edit.openBasic(p);
							}else{
								p.sendMessage(yml.getBasicValue("no_permission"));
							}
						}
					}else if(args.length == 2){
						// With two arguments only "create" is handled. The edit permission is
						// checked first, so a player without it gets no_permission whatever the
						// first word is. Three or more arguments do nothing.
						String job = args[1];
						if(p.hasPermission("zenriria.job.edit")){
							if(args[0].equalsIgnoreCase("create")){
								// The existence check stops a job from being created twice. The
								// name is used exactly as typed, so "/job create Miner" puts
								// "Miner" in place of <name> in the job_create message.
								if(condition.isCreate(job) == false){
									action.create(args[1]);
									p.sendMessage(yml.getBasicValue("job_create").replace("<name>",args[1]));
								}else{
									p.sendMessage(yml.getBasicValue("job_already_create"));
								}
							}
						}else{
							p.sendMessage(yml.getBasicValue("no_permission"));
						}
						
					}
				}else{
					sender.sendMessage(yml.getBasicValue("console_no_permission"));
				}
			}else{
				sender.sendMessage(yml.getBasicValue("no_permission_command"));
			}
		}
		
		
		// Always returns true, so Bukkit never prints the command's usage text, even for arguments
		// that are not handled.
		return true;
	}

	
}
