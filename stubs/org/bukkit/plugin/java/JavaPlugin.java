// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.Properties;
import java.util.logging.Logger;

public abstract class JavaPlugin {
	// Reads config.yml's flat "Path.Key: value" lines.
	public static class FileConfiguration extends Properties {
		public boolean isSet(String path) { return containsKey(path); }
		public boolean getBoolean(String path) { return Boolean.parseBoolean(getProperty(path)); }
		public String getString(String path) { return getProperty(path); }
		public double getDouble(String path) { return Double.parseDouble(getProperty(path, "0")); }
		public int getInt(String path) { return Integer.parseInt(getProperty(path, "0")); }
	}

	private FileConfiguration config;

	public String getName() { return getClass().getSimpleName(); }
	public Logger getLogger() { return Logger.getLogger(getName()); }
	public File getDataFolder() { return new File("plugins", getName()); }

	public void saveResource(String name, boolean replace) throws IOException {
		try (InputStream in = getClass().getResourceAsStream("/" + name)) {
			// Overwrites even when replace is false, unlike Bukkit, which then keeps an existing
			// file.
			Files.copy(in, new File(getDataFolder(), name).toPath(), StandardCopyOption.REPLACE_EXISTING);
		}
	}

	public FileConfiguration getConfig() {
		if (config == null) reloadConfig();
		return config;
	}

	public void reloadConfig() {
		config = new FileConfiguration();
		// No defaults come from the jar's config.yml here, unlike Bukkit.
		try (Reader reader = new FileReader(new File(getDataFolder(), "config.yml"))) {
			config.load(reader);
		} catch (IOException missing) {}
	}
}
