// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;
import java.io.*;
import java.util.List;
import net.md_5.bungee.config.Configuration;
import org.bukkit.*;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.*;

public class JavaPlugin {
	public static final Configuration description = FileConfiguration.YAML.load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
	private final File configFile = new File("plugins/" + description.getString("name"), "config.yml");
	private FileConfiguration config;
	public static class Description {
		public String getVersion() { return description.get("version").toString(); }
		public List<String> getAuthors() { return description.getStringList("authors"); }
	}
	public void onEnable() {}
	public void onDisable() {}
	public Server getServer() { return Bukkit.getServer(); }
	public Description getDescription() { return new Description(); }
	/**
	 * Any name gets a command here; Bukkit returns null for names missing from plugin.yml.
	 */
	public Command getCommand(String name) { return getServer().commands.computeIfAbsent(name, Command::new); }
	public FileConfiguration getConfig() {
		if (config == null) config = YamlConfiguration.loadConfiguration(configFile);
		return config;
	}
	public void saveConfig() {
		try { getConfig().save(configFile); } catch (IOException e) { e.printStackTrace(); }
	}
}
