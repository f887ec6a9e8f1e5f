/*
 * Runs the protection phase. It closes joining, then once a second lowers plugin.schutz and
 * broadcasts the seconds left. At zero it cancels itself, sets status GAME and starts gamecd.
 */
package smain;

import org.bukkit.Bukkit;

public class schutzcd {

	private SuperJumpMain plugin;
	private int task2;

	public schutzcd(SuperJumpMain SuperJumpMain) {
		plugin = SuperJumpMain;
	}

	public void startschutzcountdown() {
		// Joining is closed before the first run, so Join ignores anyone who arrives from now on.
		plugin.joinable = false;

		task2 = Bukkit.getScheduler().scheduleSyncRepeatingTask(plugin, new Runnable() {

			@Override
			public void run() {
				plugin.schutz -= 1;

				if (plugin.schutz > 0) {
					Bukkit.broadcastMessage(plugin.prefix + "§7Die Schutzzeit endet in: §e" + plugin.schutz + " §7Sekunden");
				}

				if (plugin.schutz == 0) {
					Bukkit.getScheduler().cancelTask(task2);

					SuperJumpMain.status = GameManager.GAME;

					plugin.gamecd.startgamecountdown();
				}
			}

		}, 0, 20);
	}

}
