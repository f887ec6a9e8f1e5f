/*
 * Handles the superjump command. help prints the usage line, while setblau and setrot store the
 * calling player's position as spawn 3 or 4 in the plugin config and save it. Any other argument
 * prints plugin.help.
 */
package smain;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class SuperJump_Command implements CommandExecutor {

	private SuperJumpMain plugin;

	public SuperJump_Command(SuperJumpMain SuperJumpMain) {
		plugin = SuperJumpMain;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Any argument count other than one becomes the empty string, which falls through to the
		// help message.
		String arg = args.length == 1 ? args[0].toLowerCase() : "";

		if (arg.equals("help")) {
			sender.sendMessage(plugin.prefix + "§e/SuperJump setblau|setrot §7- Setzt den Spawn des Teams.");
		} else if (!arg.equals("setblau") && !arg.equals("setrot")) {
			sender.sendMessage(plugin.help);
		} else if (!(sender instanceof Player) || !sender.hasPermission("superjump.setup")) {
			sender.sendMessage(plugin.noperm);
		} else {
			// setblau gives suffix 3 and setrot gives 4, so setblau writes the keys World3, PosX3
			// and so on through PosPitch3.
			String n = arg.equals("setblau") ? "3" : "4";
			Location loc = ((Player) sender).getLocation();
			FileConfiguration cfg = plugin.getConfig();

			cfg.set("World" + n, loc.getWorld().getName());
			cfg.set("PosX" + n, loc.getX());
			cfg.set("PosY" + n, loc.getY());
			cfg.set("PosZ" + n, loc.getZ());
			cfg.set("PosYaw" + n, loc.getYaw());
			cfg.set("PosPitch" + n, loc.getPitch());
			// Without this save, set only changes the config held in memory.
			plugin.saveConfig();

			sender.sendMessage(plugin.prefix + "§aDer Spawn wurde gesetzt.");
		}
		return true;
	}

}
