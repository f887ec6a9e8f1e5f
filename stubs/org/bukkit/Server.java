// Stand-in for a Minecraft server, and the start.
package org.bukkit;
import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.Scoreboard;

public class Server implements CommandSender {
	public final Map<String, Player> players = new LinkedHashMap<>();
	public final Map<String, Command> commands = new HashMap<>();
	public boolean stopped;
	private final List<Listener> listeners = new ArrayList<>();
	private final List<Runnable> tasks = new ArrayList<>();
	private final List<long[]> times = new ArrayList<>();
	private long now;
	public void sendMessage(String message) { System.out.println(message); }
	public boolean hasPermission(String permission) { return true; }
	public Server getPluginManager() { return this; }
	/**
	 * The plugin argument is ignored here, while Bukkit ties each listener to its plugin.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
	public Scoreboard getNewScoreboard() { return new Scoreboard(); }
	public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
		times.add(new long[] { now + Math.max(delay, 1), period });
		tasks.add(task);
		return tasks.size() - 1;
	}
	public int scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) { return scheduleSyncRepeatingTask(plugin, task, delay, 0); }
	public void cancelTask(int id) { tasks.set(id, null); }
	public void tick(int ticks) {
		while (ticks-- > 0) {
			now++;
			for (int id = 0, scheduled = tasks.size(); id < scheduled; id++) {
				Runnable task = tasks.get(id);
				long[] t = times.get(id);
				if (task == null || t[0] > now) continue;
				t[0] = now + t[1];
				if (t[1] == 0) cancelTask(id);
				task.run();
			}
		}
	}
	/**
	 * Handlers run in registration order, with no priorities or ignoreCancelled, unlike Bukkit's
	 * EventPriority ordering.
	 */
	public <T> T callEvent(T event) {
		for (Listener l : listeners)
			for (Method m : l.getClass().getMethods())
				if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event))
					try { m.invoke(l, event); } catch (ReflectiveOperationException e) { throw new RuntimeException(e); }
		return event;
	}
	public Player join(String name) {
		Player p = new Player(name);
		players.put(name, p);
		return callEvent(new PlayerJoinEvent(p)).getPlayer();
	}
	public void quit(Player p) {
		players.remove(p.getName());
		callEvent(new PlayerQuitEvent(p));
	}
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		Bukkit.setServer(server);
		((JavaPlugin) Class.forName(JavaPlugin.description.getString("main")).newInstance()).onEnable();
		for (String name : args) server.join(name);
		for (; !server.stopped; Thread.sleep(50)) server.tick(1);
	}
}
