/*
 * Runs the game timer. Once a second it lowers plugin.ingamecd and shows it as every online
 * player's level. At zero it cancels itself, announces the end, sets status RESTART and starts
 * endcd's countdown.
 */
package smain;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class gamecd {

	private SuperJumpMain plugin;
	/**
	 * The scheduler id is kept so that run can cancel its own task.
	 */
	private int task3;

	public gamecd(SuperJumpMain SuperJumpMain) {
		plugin = SuperJumpMain;
	}

	public void startgamecountdown() {
		task3 = Bukkit.getScheduler().scheduleSyncRepeatingTask(plugin, new Runnable() {

			@Override
			public void run() {
				plugin.ingamecd -= 1;

				for (Player all : Bukkit.getOnlinePlayers()) {
					all.setLevel(plugin.ingamecd);
				}

				if (plugin.ingamecd == 0) {
					Bukkit.getScheduler().cancelTask(task3);

					Bukkit.broadcastMessage(plugin.prefix + "§cDas Spiel ist vorbei.");

					SuperJumpMain.status = GameManager.RESTART;

					plugin.endcd.startendcountdown();
				}
			}

		}, 0, 20);
	}

}
