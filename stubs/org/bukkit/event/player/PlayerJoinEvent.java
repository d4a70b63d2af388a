// Stand-in for Bukkit, which no registry serves.
package org.bukkit.event.player;

public class PlayerJoinEvent {
}
