/*
 * Starts the plug-in through PluginTest and checks what enabling produces. With MySQL reachable it
 * checks the console lines, the files written with their header and defaults, both database
 * tables, the commands, the BungeeCord channel, metrics, the lobby state and the login gate. With
 * MySQL unreachable it checks that enabling still finishes.
 */
package de.IxdaRo.MoleCraft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.List;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_16_R3.Actions;
import org.junit.Test;

import de.IxdaRo.MoleCraft.stats.MySql;

public class EnableTest extends PluginTest {

	@Test
	public void enableWritesTheFilesCreatesTheTablesAndRegistersEverything() throws Exception {
		start(false);
		assertTrue(console.contains("§7» §bMoleCraft §e1.0 §bwas §aactivated."));
		assertTrue(console.contains("§7» §aThe connection to the MySQL was established! §e(No SSL)"));
		assertTrue(console.contains("§7» §aPlugin is activated for version §e1.16.4 - 1.16.5"));
		assertTrue(console.stream().anyMatch(line -> line.startsWith("§7» §aSoftware boot took §e")));
		// Every generated file except MySQL.yml must begin with the same two comment lines.
		for (String file : List.of("Messages.yml", "Inventories.yml", "Items.yml", "Setup.yml", "Settings.yml"))
			assertTrue(file, Files.readString(new File(DIR, file).toPath()).startsWith("# MoleCraft\n# Plugin by ExampleDev\n"));
		YamlConfiguration mysql = YamlConfiguration.loadConfiguration(new File(DIR, "MySQL.yml"));
		assertEquals("localhost", mysql.getString("MySQL.Host"));
		assertEquals("molecraft", mysql.getString("MySQL.Database"));
		// A fresh setup is stored as stage 1, read back as a string.
		assertEquals("1", YamlConfiguration.loadConfiguration(new File(DIR, "Setup.yml")).getString("Setup"));
		assertEquals("Lobby", YamlConfiguration.loadConfiguration(new File(DIR, "Settings.yml")).getString("BackToLobby"));
		// The tables are found through JDBC metadata in the molecraft catalog, so the test does
		// not depend on their columns.
		try (Connection connection = database()) {
			for (String table : List.of("Stats", "Achievements"))
				try (ResultSet tables = connection.getMetaData().getTables("molecraft", null, table, null)) {
					assertTrue(table, tables.next());
				}
		}
		// A null executor would mean the command was declared but never given a handler.
		for (String command : List.of("molecraft", "dirt", "build", "start", "stats"))
			assertNotNull(command, server.getPluginCommand(command).getExecutor());
		assertTrue(server.getMessenger().isOutgoingChannelRegistered(plugin, "BungeeCord"));
		assertNotNull(plugin.metrics);
		assertEquals(GameState.LOBBY, Main.gameState);
		// The listeners answer: the setup login gate.
		assertNull(Actions.join("Guest", false));
		// Only the join with the molecraft.admin permission yields a player.
		assertNotNull(Actions.join("Admin", false, "molecraft.admin"));
	}

	@Test
	public void enableCompletesWhenMySqlCannotBeReached() throws Exception {
		// The connection is a static field, so it is cleared before the start so that enabling has
		// to try port 1 and fail.
		MySql.connection = null;
		mysqlPort = "1";
		start(false);
		assertTrue(console.contains("§7» §cThe connection to MySQL failed!"));
		// Without a connection a query gives null instead of throwing.
		assertNull(MySql.query("SELECT 1"));
		// The boot-time line and the channel show that the rest of enabling still ran after the
		// failure.
		assertTrue(console.stream().anyMatch(line -> line.startsWith("§7» §aSoftware boot took §e")));
		assertTrue(server.getMessenger().isOutgoingChannelRegistered(plugin, "BungeeCord"));
	}
}
