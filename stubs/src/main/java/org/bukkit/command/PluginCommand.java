/* Stand-in for the Bukkit 1.12 API, written for this plug-in from its calls; not Bukkit's code. */
package org.bukkit.command;

/** A command that a plug-in declares; a false answer from its executor sends the usage back. */
public final class PluginCommand extends Command {

	private CommandExecutor executor;

	public PluginCommand(String name) {
		super(name);
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	@Override
	public boolean execute(CommandSender sender, String label, String[] args) {
		if (executor == null) {
			return false;
		}
		// Tests no permission first, unlike Bukkit.
		boolean handled = executor.onCommand(sender, this, label, args);
		if (!handled) {
			sender.sendMessage("/" + label);
		}
		return handled;
	}
}
