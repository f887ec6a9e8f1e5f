/*
 * Answers server list pings with an MOTD chosen by the game state, and sends the player limit in
 * the lobby and game states.
 */
package smain;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.server.ServerListPingEvent;

public class ServerPingEvent  implements Listener {
	 
	private SuperJumpMain plugin;
	
	public ServerPingEvent(SuperJumpMain SuperJumpMain) {
		plugin = SuperJumpMain;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	
	/**
	 * Field initializers run before the constructor body, so the three MOTDs are read once when
	 * the listener is built, and later file edits are not seen.
	 */
	File file = new File("plugins/SuperJump/einstellungen.yml");
	FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	String lobbymotd = cfg.getString("lobbymotd");
	String ingamemotd = cfg.getString("ingamemotd");
	String restartmotd = cfg.getString("restartmotd");
	
	@EventHandler
	public void ServerPing(ServerListPingEvent e) {
		if (plugin.status == GameManager.LOBBY) {
        e.setMotd(lobbymotd);
        e.setMaxPlayers(plugin.Max_Players);
		}
		
		if (plugin.status == GameManager.GAME) {
        e.setMotd(ingamemotd);
        e.setMaxPlayers(plugin.Max_Players);
		}
		
		// In RESTART the max player count is left as the server reported it.
		if (plugin.status == GameManager.RESTART) {
        e.setMotd(restartmotd);
		}
	}
	
}
