/*
 * Runs the lobby commands /build, /start and /stats on the test server. It then checks the
 * messages, game mode, inventory, countdown level and Stats rows they leave behind. lobby() joins
 * two players one tick apart into the two slots of the ready setup. The first player's permissions
 * decide who may run commands, and the second player is the caller without permissions. command()
 * returns only the lines that one command line adds. The stats test seeds rows with
 * LobbyJoinTest.rows and takes expected ranks from LobbyJoinTest.ranking, so those ranks depend on
 * every Stats row in the shared database.
 */
package de.IxdaRo.MoleCraft;

import static de.IxdaRo.MoleCraft.LobbyJoinTest.item;
import static de.IxdaRo.MoleCraft.LobbyJoinTest.last;
import static de.IxdaRo.MoleCraft.LobbyJoinTest.ranking;
import static de.IxdaRo.MoleCraft.LobbyJoinTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.Arrays;
import java.util.List;

import org.bukkit.GameMode;
import org.bukkit.craftbukkit.v1_16_R3.Actions;
import org.bukkit.entity.Player;
import org.junit.Test;

/** /build, /start and /stats in the lobby. */
public class LobbyCommandTest extends PluginTest {

	/**
	 * Compared verbatim with colour codes, so any change to the plugin's wording breaks these
	 * asserts.
	 */
	private static final String NO_PERMISSION = "§f[§aMoleCraft§f] §cYou do not have permission to execute that command!";
	private static final String ALREADY_STARTED = "§f[§aMoleCraft§f] §cThe game has already started.";

	/** Two players in the lobby, the first one alone for the first tick (the countdown then stands at 60). */
	private Player[] lobby(String first, String... permissions) throws Exception {
		start(true);
		Player p = Actions.join(first, false, permissions);
		// The single tick with only the first player online matters: the countdown test reads
		// level 59 after twenty more ticks.
		server.tick(1);
		Player other = Actions.join("LobbyBob", false);
		// Lets the async tasks started by the joins finish before any test reads messages.
		server.waitForAsync();
		return new Player[] { p, other };
	}

	/** What the player is sent for that command line (a command that returns false adds its usage, as the server does). */
	private static List<String> command(Player p, String line) {
		// The count is taken before the command, so earlier lines are excluded. The copy detaches
		// the result from the live message list, which keeps growing.
		int from = p.messages.size();
		Actions.command(p, line);
		return List.copyOf(p.messages.subList(from, p.messages.size()));
	}

	@Test
	public void buildStoresTheInventoryAndGivesItBackOnlyInTheLobby() throws Exception {
		// Only anna holds permissions; players[1] has none and is the refused caller.
		Player[] players = lobby("LobbyAnna", "molecraft.build", "molecraft.start");
		Player anna = players[0];
		// Each toggle reply is followed by "/build", which command()'s doc describes as the usage
		// a command adds when it returns false.
		assertEquals(List.of("§f[§aMoleCraft§f] §7You are now in the Build Mode.", "/build"), command(anna, "/build"));
		assertEquals(GameMode.CREATIVE, anna.getGameMode());
		// Entering build mode leaves every slot empty; leaving it gives the lobby hotbar back,
		// checked through slot 0.
		assertTrue(Arrays.stream(anna.getInventory().getContents()).allMatch(i -> i == null));
		assertEquals(List.of("§f[§aMoleCraft§f] §7You are no longer in the Build Mode.", "/build"), command(anna, "/build"));
		assertEquals(GameMode.SURVIVAL, anna.getGameMode());
		assertEquals("NETHER_STAR §bAchievements §7(Right click)", item(anna.getInventory(), 0));

		assertEquals(List.of(NO_PERMISSION, "/build"), command(players[1], "/build"));
		assertEquals(GameMode.SURVIVAL, players[1].getGameMode());
		command(anna, "/start");
		// 120 ticks are six seconds at 20 ticks per second, enough for the lowered countdown to
		// reach the warm-up.
		server.tick(120);
		assertEquals(GameState.WARMUP, Main.gameState);
		// Once started, /build is refused with the message alone and no usage line.
		assertEquals(List.of(ALREADY_STARTED), command(anna, "/build"));
	}

	@Test
	public void startLowersTheRunningCountdownToSix() throws Exception {
		Player[] players = lobby("LobbyAnna", "molecraft.start");
		Player anna = players[0];
		server.tick(20);
		// The level shows the countdown: 60 minus one second gives 59.
		assertEquals(59, anna.getLevel());
		assertEquals(List.of(NO_PERMISSION, "/start"), command(players[1], "/start"));
		// Only the usage line comes back, so /start sends the caller no text of its own.
		assertEquals(List.of("/start"), command(anna, "/start"));
		server.tick(20);
		// After /start plus one second the level reads 5: the countdown was set to 6 and ticked
		// once. The other player receives the broadcast.
		assertEquals(5, anna.getLevel());
		assertEquals("§f[§aMoleCraft§f] §7The game starts in §e5 §7seconds.", last(players[1].messages));
		// A second /start is refused, and the countdown keeps running to 4.
		assertEquals(List.of(ALREADY_STARTED, "/start"), command(anna, "/start"));
		server.tick(20);
		assertEquals(4, anna.getLevel());
	}

	@Test
	public void statsShowsOwnOnlineAndKnownPlayersStats() throws Exception {
		// Arguments are kills, deaths, played, won, then five achievements. K/D 7000/3000 shows
		// 2.33, and 6003/9000 shows 0.66, so the value is cut, not rounded. Carl has 0 deaths and
		// shows 0.0.
		rows("LobbyAnna", 7000, 3000, 12, 5, 0, 0, 0, 0, 0);
		rows("LobbyBob", 6003, 9000, 1, 0, 0, 0, 0, 0, 0);
		rows("LobbyCarl", 6004, 0, 2, 1, 0, 0, 0, 0, 0);
		forget("LobbyNobody");
		// Carl fills the first slot and then quits, so he is known but offline, and anna takes the
		// freed place.
		Player[] players = lobby("LobbyCarl");
		Actions.quit(players[0]);
		Player anna = Actions.join("LobbyAnna", false);
		server.waitForAsync();
		int from = anna.messages.size();
		Actions.command(anna, "/stats");
		Actions.command(anna, "/stats LobbyBob");
		Actions.command(anna, "/stats LobbyCarl");
		Actions.command(anna, "/stats LobbyNobody");
		// Two names yield the usage message rather than two lookups.
		Actions.command(anna, "/stats LobbyBob LobbyCarl");
		assertEquals(List.of(
				"§7-= §6LobbyAnna's §estatistics §7=-", "§7K/D§8: §e2.33", "§7Kills§8: §e7000", "§7Deaths§8: §e3000", "§7Games played§8: §e12",
				"§7Games won§8: §e5", "§7Ranking§8: §e" + ranking(7000), "§7---------------------",
				"§7-= §6LobbyBob's §estatistics §7=-", "§7K/D§8: §e0.66", "§7Kills§8: §e6003", "§7Deaths§8: §e9000", "§7Games played§8: §e1",
				"§7Games won§8: §e0", "§7Ranking§8: §e" + ranking(6003), "§7---------------------",
				"§7-= §6LobbyCarl's §estatistics §7=-", "§7K/D§8: §e0.0", "§7Kills§8: §e6004", "§7Deaths§8: §e0", "§7Games played§8: §e2",
				"§7Games won§8: §e1", "§7Ranking§8: §e" + ranking(6004), "§7---------------------",
				"§f[§aMoleCraft§f] §cThis player could not be found.", "§f[§aMoleCraft§f] §cPlease use /Stats [Name]"),
				anna.messages.subList(from, anna.messages.size()));
		// Confirms that the failed lookup of an unknown name wrote no Stats row for it.
		try (Connection c = database(); PreparedStatement s = c.prepareStatement("SELECT 1 FROM Stats WHERE UUID=?")) {
			s.setString(1, LobbyJoinTest.uuid("LobbyNobody"));
			assertFalse(s.executeQuery().next());
		}
	}
}
