/*
 * Cancels every block break event, whatever the game state; constructing it registers it with the
 * plugin manager, so building it twice registers two listeners.
 */
package smain;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

public class Bau implements Listener {

	private SuperJumpMain plugin;

	public Bau(SuperJumpMain SuperJumpMain) {
		plugin = SuperJumpMain;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}

	@EventHandler
	public void onBreak(BlockBreakEvent e) {
		e.setCancelled(true);
	}

}
