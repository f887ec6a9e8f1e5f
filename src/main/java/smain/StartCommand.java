/*
 * Handles the start command: a sender with superjump.start may cut a lobby countdown above 11 down
 * to 11.
 */
package smain;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class StartCommand implements CommandExecutor {

	private SuperJumpMain plugin;

	public StartCommand(SuperJumpMain SuperJumpMain) {
		plugin = SuperJumpMain;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!sender.hasPermission("superjump.start")) {
			sender.sendMessage(plugin.noperm);
		} else if (SuperJumpMain.status == GameManager.LOBBY && plugin.lobby > 11) {
			plugin.lobby = 11;
			sender.sendMessage(plugin.prefix + "§aDas Spiel wird gestartet.");
		}
		return true;
	}

}
