// Stand-in for Bukkit, which no registry serves.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class AsyncPlayerChatEvent {
	public Player player;
	public String message;
	public String format;

	public Player getPlayer() {
		return player;
	}

	public String getMessage() {
		return message;
	}

	/**
	 * No validation, unlike Bukkit's format check.
	 */
	public void setFormat(String format) {
		this.format = format;
	}
}
