// Stand-in for Bukkit, which no registry serves.
package org.bukkit.event;

public @interface EventHandler {
}
