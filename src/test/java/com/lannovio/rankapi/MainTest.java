package com.lannovio.rankapi;

import static org.junit.Assert.assertEquals;

import org.bukkit.Bukkit;
import org.junit.Test;

/**
 * Drives the plugin through the stub server's text commands and checks the list names, permissions
 * and chat lines it produces.
 */
public class MainTest {
	static {
		// Runs once, and players persist across tests, so each test uses its own player name.
		Bukkit.plugin.onEnable();
	}

	@Test
	public void rank() {
		Bukkit.run("join Ann");
		assertEquals("§c[Admin] Ann {rankapi.admin=true}",
				Bukkit.run("rank Ann admin"));
		assertEquals("guest Ann {}", Bukkit.run("rank Ann guest"));
	}

	@Test
	public void chat() {
		Bukkit.run("join Cid");
		assertEquals("Cid§7:§f 5% off", Bukkit.run("chat Cid 5% off"));
		Bukkit.run("rank Cid admin");
		assertEquals("§c[Admin] Cid§7:§f 5% off", Bukkit.run("chat Cid 5% off"));
	}

	@Test
	public void join() {
		Bukkit.run("join Dee");
		Bukkit.run("rank Dee admin");
		// Resetting the name lets the assertion show that Eve's join reapplied Dee's prefix.
		Bukkit.getPlayer("Dee").listName = "Dee";
		Bukkit.run("join Eve");
		assertEquals("§c[Admin] Dee", Bukkit.getPlayer("Dee").listName);
	}
}
