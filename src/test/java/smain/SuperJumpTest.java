/*
 * Drives the plugin through the stub server. Each test wipes the plugins folder and the static
 * team lists, enables a fresh plugin and joins Anna. Time then moves only through server.tick,
 * where the plugin's countdowns step once every 20 ticks. Commands and events go through the stub
 * Command and callEvent, so they reach the plugin's registered executors and listeners.
 */
package smain;

import static org.junit.Assert.*;

import java.io.*;
import java.util.Arrays;
import org.bukkit.*;
import org.bukkit.configuration.file.*;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.server.ServerListPingEvent;
import org.junit.*;

public class SuperJumpTest {

	Server server = new Server();
	SuperJumpMain plugin;
	Player anna;

	@Before
	public void enable() {
		// The plugin writes config and stats files under plugins, which would otherwise carry over
		// from one test to the next.
		delete(new File("plugins"));
		// These lists are static, so they outlive each plugin instance and must be cleared by
		// hand.
		SuperJumpMain.ingame.clear();
		SuperJumpMain.ingame2.clear();
		Bukkit.setServer(server);
		plugin = new SuperJumpMain();
		plugin.onEnable();
		anna = server.join("Anna");
	}

	/**
	 * Deletes depth first, because File.delete fails on a folder that is not empty; listFiles
	 * gives null for a plain file or a missing path.
	 */
	static void delete(File f) {
		File[] files = f.listFiles();
		if (files != null) for (File c : files) delete(c);
		f.delete();
	}

	static FileConfiguration load(String name) {
		return YamlConfiguration.loadConfiguration(new File("plugins/SuperJump", name));
	}

	/**
	 * Builds a location with x 0 and z 3 in a new world of that name; the z of 3 is what the
	 * setblau test reads back.
	 */
	static Location at(String world, double y) {
		return new Location(new World(world), 0, y, 3);
	}

	/**
	 * Runs the command as Anna, so whether it passes its permission check depends on anna.op.
	 */
	void command(String name, String... args) {
		plugin.getCommand(name).execute(anna, name, args);
	}

	@Test
	public void enableWritesTheDefaultsAndHoldsThemAtOnce() {
		assertTrue(load("message.yml").isSet("lobbycountdown"));
		assertEquals(load("einstellungen.yml").getString("prefix"), plugin.prefix);
	}

	@Test
	public void pingShowsTheMotdOfTheState() {
		ServerListPingEvent lobby = server.callEvent(new ServerListPingEvent("", 20));
		assertEquals("§aLobby", lobby.getMotd());
		// The ping was built with 20 as maxPlayers, so a result of 2 shows that the plugin
		// overrides it.
		assertEquals(2, lobby.getMaxPlayers());
		SuperJumpMain.status = GameManager.RESTART;
		assertEquals("§cRestart", server.callEvent(new ServerListPingEvent("", 20)).getMotd());
	}

	@Test
	public void joinersSplitIntoTheTeamsAndWhoQuitsLeavesAllLists() {
		Player ben = server.join("Ben");
		assertEquals(Arrays.asList(anna), SuperJumpMain.ingame);
		assertEquals(Arrays.asList(ben), SuperJumpMain.ingame2);
		server.quit(anna);
		assertEquals(Arrays.asList(ben), plugin.players);
		assertTrue(SuperJumpMain.ingame.isEmpty());
	}

	@Test
	public void lobbyWaitsForPlayersThenSendsTheTeamsToTheirSpawns() {
		server.tick(61 * 20);
		assertEquals(61, plugin.lobby);
		Player ben = server.join("Ben");
		// Ben joins second and so lands in ingame2, whose spawn is 4; only World4 is set, so Ben
		// moves to map while Anna stays in world.
		plugin.getConfig().set("World4", "map");
		server.tick(62 * 20);
		assertEquals(GameManager.SCHUTZ, SuperJumpMain.status);
		assertEquals("map", ben.getLocation().getWorld().getName());
		assertEquals(GameMode.ADVENTURE, ben.gameMode);
		assertEquals("world", anna.getLocation().getWorld().getName());
	}

	@Test
	public void startShortensOnlyALongLobbyCountdown() {
		// Anna is not op yet, so this call is refused and the lobby stays at 61.
		command("start");
		assertEquals(61, plugin.lobby);
		anna.op = true;
		command("start");
		// The second call cut the lobby to 11, and one tick lowers it to 10; the third call finds
		// 10, which is not above 11, and leaves it.
		server.tick(1);
		command("start");
		assertEquals(10, plugin.lobby);
	}

	@Test
	public void setblauSavesTheSpawnThatTheRoundUses() {
		server.join("Ben");
		anna.location = at("map", 2);
		command("superjump", "setblau");
		// Without op the setblau call is refused, so nothing is set.
		assertFalse(plugin.getConfig().isSet("World3"));
		anna.op = true;
		command("superjump", "setblau");
		// Reading config.yml back from disk shows that saveConfig ran; the 3 is the z given by at.
		assertEquals(3, load("config.yml").getDouble("PosZ3"), 0);
		anna.location = at("world", 64);
		// Anna joined first and is in ingame, so the round start puts her on the saved spawn 3 at
		// y 2 instead of y 64.
		server.tick(62 * 20);
		assertEquals(2, anna.getLocation().getY(), 0);
		// System.out is swapped out to catch what the stub Player prints when the plugin answers
		// an unknown subcommand.
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		command("superjump", "setgelb");
		System.setOut(console);
		assertTrue(out.toString().endsWith("/SuperJump help.\n"));
	}

	@Test
	public void theRoundRunsOnToTheServerStop() {
		server.join("Ben");
		server.tick(1201 + 4 * 20);
		assertEquals(GameManager.SCHUTZ, SuperJumpMain.status);
		server.tick(20);
		assertEquals(GameManager.GAME, SuperJumpMain.status);
		// Cleo joins after schutzcd has closed joining, so the player list stays at two.
		server.join("Cleo");
		assertEquals(2, plugin.players.size());
		// After 900 more seconds the game timer is at zero and status is RESTART; endcd then needs
		// ten more seconds before the stub's shutdown sets stopped.
		server.tick(900 * 20);
		assertEquals(GameManager.RESTART, SuperJumpMain.status);
		server.tick(10 * 20);
		assertTrue(server.stopped);
	}

	@Test
	public void aFallInTheGameCountsOnTheSidebar() {
		server.join("Ben");
		plugin.getConfig().set("World3", "map");
		// The status is not yet GAME here, so this fall is not counted; the stub takes the from
		// location from Anna's current place at y 64.
		server.callEvent(new PlayerMoveEvent(anna, at("world", -1)));
		server.tick(1301);
		// The stub's move event does not move the player, so Anna is set to y 5 by hand to give a
		// second fall from above 0.
		anna.location = at("world", 5);
		server.callEvent(new PlayerMoveEvent(anna, at("world", -1)));
		// Anna is in ingame, so the counted fall sends her through onblau to spawn 3, set to map,
		// and her sidebar shows 1.
		server.tick(20);
		assertEquals("map", anna.getLocation().getWorld().getName());
		assertTrue(anna.scoreboard.objective.scores.containsKey("§eAnna§e: §71"));
	}

	@Test
	public void blockBreaksAreCancelled() {
		// Breaks are cancelled even in LOBBY.
		assertTrue(server.callEvent(new BlockBreakEvent(anna)).isCancelled());
	}

}
