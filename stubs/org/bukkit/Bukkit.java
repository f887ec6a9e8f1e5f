// Stand-in for Bukkit, over one Server.
package org.bukkit;
import java.util.Collection;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Bukkit {
	private static Server server;
	public static void setServer(Server s) { server = s; }
	public static Server getServer() { return server; }
	public static Collection<Player> getOnlinePlayers() { return server.players.values(); }
	public static String getOfflinePlayer(String name) { return name; }
	/**
	 * Any name yields a new World here; Bukkit returns null for an unloaded world.
	 */
	public static World getWorld(String name) {
		if (name == null) throw new IllegalArgumentException();
		return new World(name);
	}
	public static CommandSender getConsoleSender() { return server; }
	public static Server getScheduler() { return server; }
	public static Server getScoreboardManager() { return server; }
	public static void broadcastMessage(String message) { for (Player p : getOnlinePlayers()) p.sendMessage(message); }
	public static void shutdown() { server.stopped = true; }
}
