// Stand-in for Bukkit, which no registry serves.
package org.bukkit;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Scanner;

import com.google.common.io.ByteArrayDataOutput;
import com.google.common.io.ByteStreams;
import com.lannovio.rankapi.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;

public class Bukkit {
	public static Map<String, Player> players = new LinkedHashMap<>();
	public static Main plugin = new Main();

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

	/**
	 * Registers nothing, unlike Bukkit's plugin manager, which sends events to the listener's
	 * handlers; run calls the plugin's handlers directly instead.
	 */
	public void registerEvents(Object listener, Object plugin) {
	}

	public static String run(String line) {
		String[] s = line.split(" ", 3);
		if (s[0].equals("chat")) {
			AsyncPlayerChatEvent e = new AsyncPlayerChatEvent();
			e.player = getPlayer(s[1]);
			e.message = s[2];
			plugin.onChat(e);
			return String.format(e.format, s[1], s[2]);
		}
		if (s[0].equals("join")) {
			players.put(s[1], new Player(s[1]));
			plugin.onJoin(new PlayerJoinEvent());
		} else {
			ByteArrayDataOutput out = ByteStreams.newDataOutput();
			out.writeUTF(s[1] + " " + s[2]);
			plugin.onPluginMessageReceived("BungeeRank", getPlayer(s[1]),
					out.toByteArray());
		}
		Player p = getPlayer(s[1]);
		return p.listName + " " + p.permissions;
	}

	public static void main(String[] args) {
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			System.out.println(run(in.nextLine()));
		}
	}
}
