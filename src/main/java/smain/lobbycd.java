/*
 * Runs the lobby countdown. A repeating task lowers the shared lobby counter once per second,
 * shows it as every online player's level and announces set values. At 0 it either sends both
 * in-game lists to their spawns, clears inventories, stops itself and hands over to schutzcd with
 * status SCHUTZ, or resets the counter and keeps waiting.
 */
package smain;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class lobbycd {

	private SuperJumpMain plugin;
	/**
	 * Scheduler id, kept so that the task can cancel itself when the game starts.
	 */
	private int task1;

	public lobbycd(SuperJumpMain SuperJumpMain) {
		plugin = SuperJumpMain;
	}

	public void startlobbycountdown() {
		// Delay 0 and a period of 20 ticks, one second at the normal tick rate; the first run
		// happens at once and turns 61 into 60.
		task1 = Bukkit.getScheduler().scheduleSyncRepeatingTask(plugin, new Runnable() {

			@Override
			public void run() {
				plugin.lobby -= 1;

				for (Player all : Bukkit.getOnlinePlayers()) {
					all.setLevel(plugin.lobby);
				}
				if (plugin.lobby == 60 || plugin.lobby == 50 || plugin.lobby == 30 || plugin.lobby == 15
						|| plugin.lobby == 10) {
					for (Player all : Bukkit.getOnlinePlayers()) {
						all.sendMessage(plugin.prefix + "§7Das Spiel beginnt in: §e" + plugin.lobby + " §7Sekunden");
					}
				}

				if (plugin.lobby == 5 || plugin.lobby == 4 || plugin.lobby == 3 || plugin.lobby == 2) {

					for (Player all : Bukkit.getOnlinePlayers()) {
						all.sendMessage(plugin.prefix + "§7Das Spiel beginnt in: §e" + plugin.lobby + " §7Sekunden");
					}
				}

				if (plugin.lobby == 1) {

					for (Player all : Bukkit.getOnlinePlayers()) {
						all.sendMessage(plugin.prefix + "§7Das Spiel beginnt in: §e1 §7Sekunde");
					}

				}

				if (plugin.lobby == 0) {
					if (plugin.players.size() >= plugin.Min_Players) {
						for (Player blau : SuperJumpMain.ingame) {
							onblau(blau);
							// Each call rebuilds the board from both lists and gives it to every
							// online player.
							ScoreboardManager.updateScoreboard(blau);
						}

						for (Player rot : SuperJumpMain.ingame2) {
							onrot(rot);
						}

						for (Player all : Bukkit.getOnlinePlayers()) {
							all.sendMessage(plugin.prefix + "§7Das Spiel startet nun.");

							all.getInventory().clear();
							all.setLevel(0);
						}

						// Cancelling stops later runs; the rest of this run still completes.
						Bukkit.getScheduler().cancelTask(task1);

						plugin.schutzcd.startschutzcountdown();

						SuperJumpMain.status = GameManager.SCHUTZ;
					} else {
						// Set to 61, not 60, because the next run decrements before announcing, so
						// players hear 60 again one second later.
						plugin.lobby = 61;

						Bukkit.broadcastMessage(plugin.prefix + "§cWarten auf weitere Spieler...");

						SuperJumpMain.status = GameManager.LOBBY;
					}

				}

			}

		}, 0, 20);
	}

	/**
	 * Reads the World3 spawn from the plugin's config.yml, not einstellungen.yml, then after 20
	 * ticks teleports the player, clears the inventory and sets adventure mode. An exception while
	 * building the location sends an error message; the teleport runs later, outside this try.
	 */
	public void onblau(final Player p) {

		try {
			FileConfiguration cfg = plugin.getConfig();

			String world3 = cfg.getString("World3");
			double x3 = cfg.getDouble("PosX3");
			double y3 = cfg.getDouble("PosY3");
			double z3 = cfg.getDouble("PosZ3");
			double yaw3 = cfg.getDouble("PosYaw3");
			double pitch3 = cfg.getDouble("PosPitch3");

			Location loc = new Location(Bukkit.getWorld(world3), x3, y3, z3);

			loc.setPitch((float) pitch3);
			loc.setYaw((float) yaw3);

			Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {

				@Override
				public void run() {
					p.teleport(loc);
					p.closeInventory();
					p.getInventory().clear();
					p.updateInventory();
					p.setGameMode(GameMode.ADVENTURE);
				}

			}, 20);
		} catch (Exception e1) {
			p.sendMessage(plugin.prefix + "§cFehler!");
		}

	}

	/**
	 * Same steps as onblau, using the World4 keys.
	 */
	public void onrot(final Player p) {

		try {
			FileConfiguration cfg = plugin.getConfig();

			String world4 = cfg.getString("World4");
			double x4 = cfg.getDouble("PosX4");
			double y4 = cfg.getDouble("PosY4");
			double z4 = cfg.getDouble("PosZ4");
			double yaw4 = cfg.getDouble("PosYaw4");
			double pitch4 = cfg.getDouble("PosPitch4");

			Location loc = new Location(Bukkit.getWorld(world4), x4, y4, z4);

			loc.setPitch((float) pitch4);
			loc.setYaw((float) yaw4);

			Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {

				@Override
				public void run() {
					p.teleport(loc);
					p.closeInventory();
					p.getInventory().clear();
					p.updateInventory();
					p.setGameMode(GameMode.ADVENTURE);
				}

			}, 20);
		} catch (Exception e1) {
			p.sendMessage(plugin.prefix + "§cFehler!");
		}

	}

}
