/*
 * Counts plugin.end down once a second and shuts the server down when it reaches zero.
 */
package smain;

import org.bukkit.Bukkit;

public class endcd {

	private SuperJumpMain plugin;

	public endcd(SuperJumpMain SuperJumpMain) {
		plugin = SuperJumpMain;
	}

	public void startendcountdown() {
		Bukkit.getScheduler().scheduleSyncRepeatingTask(plugin, new Runnable() {

			@Override
			public void run() {
				// The value drops before it is checked, so a start value of 10 broadcasts 9 down
				// to 1 and shuts down on the tenth run.
				plugin.end -= 1;

				if (plugin.end > 0) {
					Bukkit.broadcastMessage(plugin.prefix + "§7Der Server startet neu in: §e" + plugin.end + " §7Sekunden");
				}

				if (plugin.end == 0) {
					Bukkit.shutdown();
				}
			}

		}, 0, 20);
	}

}
