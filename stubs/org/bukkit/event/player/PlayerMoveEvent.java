// Stand-in for Bukkit's PlayerMoveEvent.
package org.bukkit.event.player;
import org.bukkit.Location;
import org.bukkit.entity.Player;

public class PlayerMoveEvent extends PlayerEvent {
	private final Location from, to;
	/**
	 * From is read from the player, not passed in.
	 */
	public PlayerMoveEvent(Player player, Location to) { super(player); from = player.getLocation(); this.to = to; }
	public Location getFrom() { return from; }
	public Location getTo() { return to; }
}
