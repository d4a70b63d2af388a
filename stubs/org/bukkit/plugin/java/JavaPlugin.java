// Stand-in for Bukkit, which no registry serves.
package org.bukkit.plugin.java;

import net.md_5.bungee.config.Configuration;
import net.md_5.bungee.config.ConfigurationProvider;
import net.md_5.bungee.config.YamlConfiguration;

import org.bukkit.Bukkit;

public class JavaPlugin {
	public Bukkit getServer() {
		return new Bukkit();
	}

	public void saveDefaultConfig() {
	}

	/**
	 * Loads the bundled config.yml anew on each call; Bukkit caches it.
	 */
	public Configuration getConfig() {
		return ConfigurationProvider.getProvider(YamlConfiguration.class)
				.load(getClass().getResourceAsStream("/config.yml"));
	}
}
