// Stand-in for Bukkit, which no registry serves.
package org.bukkit.entity;

import org.bukkit.permissions.PermissionAttachment;

public class Player {
	public String name;
	public String listName;
	public PermissionAttachment permissions = new PermissionAttachment();

	public Player(String name) {
		this.name = name;
		listName = name;
	}

	public String getName() {
		return name;
	}

	public void setPlayerListName(String name) {
		listName = name;
	}

	/**
	 * Reuses one attachment; Bukkit makes one per call.
	 */
	public PermissionAttachment addAttachment(Object plugin) {
		return permissions;
	}
}
