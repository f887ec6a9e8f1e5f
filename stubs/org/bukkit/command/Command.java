// Stand-in for Bukkit's Command.
package org.bukkit.command;

public class Command {
	public final String name;
	private CommandExecutor executor;
	public Command(String name) { this.name = name; }
	public void setExecutor(CommandExecutor executor) { this.executor = executor; }
	/**
	 * No permission or usage check, unlike PluginCommand.
	 */
	public boolean execute(CommandSender sender, String label, String[] args) { return executor.onCommand(sender, this, label, args); }
}
