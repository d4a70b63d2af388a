/*
 * Bukkit plugin that takes rank assignments sent over the "BungeeRank" plugin-message channel and
 * applies them on this server. It stores a display name per player, grants the rank's configured
 * permissions through Permissions, and shows that name before the player's name in chat and, if
 * enabled, in the tab list. The static plugin reference set in onEnable is what Permissions uses
 * to reach the shared attachments map and the config.
 */
package com.lannovio.rankapi;

import com.google.common.io.ByteArrayDataInput;
import com.google.common.io.ByteStreams;

import java.util.HashMap;
import java.util.regex.Pattern;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.permissions.PermissionAttachment;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.messaging.PluginMessageListener;

public class Main extends JavaPlugin implements PluginMessageListener, Listener {
	HashMap<Player, String> ranklist = new HashMap<>();
	HashMap<String, PermissionAttachment> attachments = new HashMap<>();
	/**
	 * A reference to the plugin class, accessed by doing Main.getInstance();
	 * Made as a <code>public static Main plugin</code>
	 * 
	 */
	public static Main plugin;
	Permissions perm = new Permissions();
	boolean showTabNames = true;

	public static Main getInstance() {
		return plugin;
	}

	public void onEnable() {
		plugin = this;
		getServer().getMessenger().registerOutgoingPluginChannel(this,
				"BungeeCord");
		getServer().getMessenger().registerIncomingPluginChannel(this,
				"BungeeCord", this);
		getServer().getMessenger().registerOutgoingPluginChannel(this,
				"BungeeRank");
		getServer().getMessenger().registerIncomingPluginChannel(this,
				"BungeeRank", this);
		getServer().getPluginManager().registerEvents(this, this);
		saveDefaultConfig();
		// This setting only controls tab-list names; the chat prefix is applied either way.
		showTabNames = getConfig().getBoolean("enable-groups-in-tab");
	}

	public void onPluginMessageReceived(String channel, Player player,
			byte[] message) {
		if (channel.equals("BungeeRank")) {
			ByteArrayDataInput in = ByteStreams.newDataInput(message);
			// The payload is one UTF string of the form "<player> <rank>", split on single spaces.
			// For example, "Steve admin" gives player Steve and rank key admin.
			String[] s = in.readUTF().split(Pattern.quote(" "));
			Player p = Bukkit.getPlayer(s[0]);
			String rank = s[1];
			// The display name comes from "<rank>.display-name" in the config, falling back to the
			// raw rank key.
			ranklist.put(
					p,
					getConfig().getString(rank + ".display-name", rank));
			// This call must come before addPermissions, which looks up the attachment that
			// initPlayer stores.
			perm.initPlayer(p);
			perm.addPermissions(p, rank);
			if (showTabNames) {
				// Replacing '&' with '§' turns colour codes written in the config into Minecraft
				// formatting codes.
				p.setPlayerListName(ranklist.get(p).replace("&", "§") + " "
						+ p.getName());
			}
		}
	}

	@EventHandler
	public void onChat(AsyncPlayerChatEvent e) {
		// <rank> playername: message
		Player p = e.getPlayer();
		// the format is passed through String.format, so '%' must be escaped
		String message = e.getMessage().replace("%", "%%");
		// Players with no received rank get their plain name with no prefix.
		if (ranklist.containsKey(p)) {
			e.setFormat(ranklist.get(p).replace("&", "§") + " " + p.getName()
					+ "§7:§f " + message);
		} else {
			e.setFormat(p.getName() + "§7:§f " + message);
		}
	}

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		// Rank names are reapplied to every online player whenever anyone joins.
		for (Player all : Bukkit.getOnlinePlayers()) {
			if (ranklist.containsKey(all) && showTabNames) {
				all.setPlayerListName(ranklist.get(all).replace("&", "§") + " "
						+ all.getName());
			}
		}
	}

}
