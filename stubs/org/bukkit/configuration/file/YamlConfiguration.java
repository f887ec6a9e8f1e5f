// Stand-in for Bukkit's YamlConfiguration.
package org.bukkit.configuration.file;
import java.io.*;
import net.md_5.bungee.config.Configuration;

public class YamlConfiguration extends FileConfiguration {
	YamlConfiguration(Configuration config) { super(config); }
	public static YamlConfiguration loadConfiguration(File file) {
		// Read errors throw here; Bukkit logs them and returns an empty config.
		try { return new YamlConfiguration(file.exists() ? YAML.load(file) : new Configuration()); }
		catch (IOException e) { throw new UncheckedIOException(e); }
	}
}
