/*
 * Keeps the plugin's player list and its two team lists in step with joins and quits.
 */
package smain;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class Join implements Listener {

	private SuperJumpMain plugin;

	public Join(SuperJumpMain SuperJumpMain) {
		plugin = SuperJumpMain;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		// Joiners are listed only while joinable is set, which schutzcd clears. A joiner goes to
		// ingame unless ingame already has more members, so 0 and 0 gives ingame and 1 and 0 gives
		// ingame2.
		if (plugin.joinable) {
			plugin.players.add(p);
			(SuperJumpMain.ingame.size() <= SuperJumpMain.ingame2.size() ? SuperJumpMain.ingame : SuperJumpMain.ingame2).add(p);
		}
	}

	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
		// Removal runs whatever the state, so a late joiner who was never listed removes nothing.
		Player p = e.getPlayer();
		plugin.players.remove(p);
		SuperJumpMain.ingame.remove(p);
		SuperJumpMain.ingame2.remove(p);
	}

}
