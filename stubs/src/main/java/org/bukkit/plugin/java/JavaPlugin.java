// Stand-in for the Bukkit API's JavaPlugin: what the server calls, and config.yml in the data folder.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
	File dataFolder;
	private FileConfiguration config;

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig() {
		try (InputStream defaults = getClass().getClassLoader().getResourceAsStream("config.yml")) {
			config = new FileConfiguration(new File(dataFolder, "config.yml"), defaults);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void saveConfig() {
		try {
			getConfig().save();
		} catch (IOException e) {
			// A failed save throws here, unlike Bukkit, which logs the error and returns normally.
			throw new UncheckedIOException(e);
		}
	}
}
