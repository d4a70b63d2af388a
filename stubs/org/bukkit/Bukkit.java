// Stand-in for Bukkit, which no registry serves.
package org.bukkit;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.entity.Player;

public class Bukkit {
	public static Map<String, Player> players = new LinkedHashMap<>();

	public static Player getPlayer(String name) {
		return players.get(name);
	}

	public static Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	public Bukkit getMessenger() {
		return this;
	}

	public Bukkit getPluginManager() {
		return this;
	}

	public void registerOutgoingPluginChannel(Object plugin, String channel) {
	}

	public void registerIncomingPluginChannel(Object plugin, String channel,
			Object listener) {
	}

	public void registerEvents(Object listener, Object plugin) {
	}
}
