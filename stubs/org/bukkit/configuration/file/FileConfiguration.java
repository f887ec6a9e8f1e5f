// Stand-in for Bukkit's FileConfiguration, on bungeecord-config.
package org.bukkit.configuration.file;
import java.io.*;
import net.md_5.bungee.config.*;

/**
 * Backed by a BungeeCord config Configuration and saved through its YAML provider, not Bukkit's
 * own section tree.
 */
public class FileConfiguration {
	public static final ConfigurationProvider YAML = ConfigurationProvider.getProvider(net.md_5.bungee.config.YamlConfiguration.class);
	private final Configuration config;
	FileConfiguration(Configuration config) { this.config = config; }
	private static String key(String path) { return path.startsWith(".") ? path.substring(1) : path; }
	public Object get(String path) { return config.get(key(path)); }
	public void set(String path, Object value) { config.set(key(path), value); }
	public boolean isSet(String path) { return get(path) != null; }
	public String getString(String path) { return isSet(path) ? get(path).toString() : null; }
	public int getInt(String path) { return config.getInt(key(path)); }
	public double getDouble(String path) { return config.getDouble(key(path)); }
	public void save(File file) throws IOException {
		file.getParentFile().mkdirs();
		YAML.save(config, file);
	}
}
