/*
 * Holds the state that listeners, commands and countdowns share: settings, player lists, the
 * static game status and countdown counters. On enable it writes default settings, registers
 * listeners and commands, sets LOBBY and starts the lobby countdown, whose timers then move the
 * game through later states.
 */
package smain;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import net.md_5.bungee.api.plugin.Plugin;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class SuperJumpMain extends JavaPlugin {

	/**
	 * Read at construction, before loadcfg writes defaults; loadcfg reads prefix and both limits
	 * again after writing them.
	 */
	File file = new File("plugins/SuperJump/einstellungen.yml");
	FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);

	File file2 = new File("plugins/SuperJump/message.yml");
	FileConfiguration cfg2 = YamlConfiguration.loadConfiguration(file2);

	String prefix = cfg.getString("prefix");
	String help = "§cMache: /SuperJump help.";
	String noperm = "§cDu hast keine Rechte für dies.";

	/**
	 * Replaced by loadcfg during onEnable; lobbycd compares players.size() against Min_Players
	 * when its counter reaches 0.
	 */
	public int Min_Players = cfg.getInt(".minplayer");
	public int Max_Players = cfg.getInt(".maxplayers");

	public boolean joinable;

	public ScoreboardManager ScoreboardManager = new ScoreboardManager(this);
	public lobbycd lobbycd = new lobbycd(this);
	public schutzcd schutzcd = new schutzcd(this);
	public gamecd gamecd = new gamecd(this);
	public endcd endcd = new endcd(this);

	ArrayList<Player> players = new ArrayList<Player>();
	/**
	 * Static so that ScoreboardManager and lobbycd read them without an instance; ingame players
	 * go to the World3 spawn, ingame2 players to World4.
	 */
	public static ArrayList<Player> ingame = new ArrayList<Player>();
	public static ArrayList<Player> ingame2 = new ArrayList<Player>();

	public static GameManager status;

	/**
	 * lobbycd decrements lobby before checking it, so 61 makes 60 the first value shown.
	 */
	int lobby = 61;
	int schutz = 5;
	int end = 11;
	public int ingamecd = 901;
	int game;
	private Plugin plugin;

	@Override
	public void onEnable() {

		// Runs first so the settings file holds defaults before ServerPingEvent, built below,
		// reads its MOTDs.
		loadcfg();

		Bukkit.getConsoleSender().sendMessage("§6====== Super Jump =====");
		Bukkit.getConsoleSender().sendMessage("§eSuper Jump Aktiviert.");
		Bukkit.getConsoleSender().sendMessage("§aSuper Jump Version: §e" + this.getDescription().getVersion());
		Bukkit.getConsoleSender().sendMessage("§aSuper Jump by: §c" + this.getDescription().getAuthors());
		Bukkit.getConsoleSender().sendMessage("§6====== Super Jump =====");

		new Bau(this);
		new BewegunsL(this);
		new Join(this);
		new ServerPingEvent(this);

		joinable = true;

		this.getCommand("superjump").setExecutor(new SuperJump_Command(this));
		this.getCommand("start").setExecutor(new StartCommand(this));

		status = GameManager.LOBBY;

		lobbycd.startlobbycountdown();
	}

	@Override
	public void onDisable() {
	}

	/**
	 * Writes defaults to the files, then reads prefix and both limits from them again.
	 */
	public void loadcfg() {
		File file = new File("plugins/SuperJump/einstellungen.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);

		File file2 = new File("plugins/SuperJump/message.yml");
		FileConfiguration cfg2 = YamlConfiguration.loadConfiguration(file2);

		// Both limits are written only when minplayer is missing, so an existing maxplayers
		// without minplayer is reset to 2.
		if (!cfg.isSet("minplayer")) {
			cfg.set("minplayer", 2);
			cfg.set("maxplayers", 2);

			try {
				cfg.save(file);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		// When prefix is missing, all six keys are set, replacing any MOTD, title or fallback
		// value already in the file.
		if (!cfg.isSet("prefix")) {
			cfg.set("lobbymotd", "§aLobby");
			cfg.set("ingamemotd", "§cInGame");
			cfg.set("restartmotd", "§cRestart");
			cfg.set("Scoreboarddisplayname", "§aStats");
			cfg.set("Fallbackserver", "lobby");
			cfg.set("prefix", "§7[§3SuperJump§7] §6");
		}

		// Saved on every call, whether or not defaults were added; a failure is printed and
		// loading continues.
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}

		if (!cfg2.isSet("lobbycountdown")) {
			cfg2.set("lobbycountdown", "");
			cfg2.set("GameCountdown", "");
			cfg2.set("RestartCountdown", "");

			try {
				cfg2.save(file2);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		// Reading back after the save leaves the fields holding the file's values, defaults
		// included, in place of those read at construction.
		prefix = cfg.getString("prefix");
		Min_Players = cfg.getInt("minplayer");
		Max_Players = cfg.getInt("maxplayers");
	}

}
