/*
 * Counts falls into the void during a running round. When a player moves from Y at or above 0 to
 * below 0 while the status is GAME, it adds one to the Gefallen count in that player's own stats
 * YAML file. It then hands the player to lobbycd by team and refreshes their scoreboard.
 */
package smain;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class BewegunsL implements Listener {

	private SuperJumpMain plugin;

	public BewegunsL(SuperJumpMain SuperJumpMain) {
		plugin = SuperJumpMain;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}

	@EventHandler
	public void onMove(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		// The from and to check fires once per crossing, not on every move below 0, and moves in
		// other states are ignored.
		if (SuperJumpMain.status == GameManager.GAME && e.getFrom().getY() >= 0 && e.getTo().getY() < 0) {
			File file = new File("plugins/SuperJump/playerstats", p.getName() + ".yml");
			FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);

			// getInt gives 0 for a missing key, so a player's first fall writes 1.
			cfg.set(p.getName() + ".Gefallen", cfg.getInt(p.getName() + ".Gefallen") + 1);

			try {
				cfg.save(file);
			} catch (IOException e1) {
				e1.printStackTrace();
			}

			// Players in ingame go to onblau; everyone else, including players in neither team
			// list, goes to onrot.
			if (SuperJumpMain.ingame.contains(p)) {
				plugin.lobbycd.onblau(p);
			} else {
				plugin.lobbycd.onrot(p);
			}

			ScoreboardManager.updateScoreboard(p);
		}
	}

}
