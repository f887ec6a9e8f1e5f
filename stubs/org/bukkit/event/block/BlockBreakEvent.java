// Stand-in for Bukkit's BlockBreakEvent.
package org.bukkit.event.block;

/**
 * Here this is a PlayerEvent with no block.
 */
public class BlockBreakEvent extends org.bukkit.event.player.PlayerEvent {
	private boolean cancelled;
	public BlockBreakEvent(org.bukkit.entity.Player player) { super(player); }
	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancel) { cancelled = cancel; }
}
