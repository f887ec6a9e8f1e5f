// Stand-in for Bukkit's Player.
package org.bukkit.entity;
import java.util.*;
import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.scoreboard.Scoreboard;

public class Player implements CommandSender {
	public boolean op;
	public int level;
	public GameMode gameMode = GameMode.SURVIVAL;
	public Scoreboard scoreboard;
	public Location location = new Location(new World("world"), 0, 64, 0);
	private final String name;
	private final List<Object> inventory = new ArrayList<>();
	public Player(String name) { this.name = name; }
	public String getName() { return name; }
	public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
	/**
	 * Permission here is only op; Bukkit also checks granted permissions and their defaults.
	 */
	public boolean hasPermission(String permission) { return op; }
	public Location getLocation() { return location; }
	public void teleport(Location to) { location = to; }
	public List<Object> getInventory() { return inventory; }
	public void closeInventory() {}
	public void updateInventory() {}
	public void setLevel(int level) { this.level = level; }
	public void setGameMode(GameMode mode) { gameMode = mode; }
	public void setScoreboard(Scoreboard board) { scoreboard = board; }
}
