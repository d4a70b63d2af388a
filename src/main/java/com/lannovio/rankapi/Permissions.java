/*
 * Grants a player rank permissions through one PermissionAttachment per player name, kept in
 * Main's attachments map; initPlayer must run first.
 */
package com.lannovio.rankapi;

import java.util.List;

import org.bukkit.entity.Player;

public class Permissions {
	public void initPlayer(Player p) {
		// put returns the attachment stored earlier under this name, and that attachment is
		// removed so permissions from a previous rank do not remain.
		var old = Main.getInstance().attachments.put(p.getName(),
				p.addAttachment(Main.getInstance()));
		if (old != null) {
			old.remove();
		}
	}

	public void addPermissions(Player p, String rank) {
		List<String> perm = Main.getInstance().getConfig()
				.getStringList(rank + ".permissions");
		for (String s : perm) {
			Main.getInstance().attachments.get(p.getName())
					.setPermission(s, true);
		}
	}
}
