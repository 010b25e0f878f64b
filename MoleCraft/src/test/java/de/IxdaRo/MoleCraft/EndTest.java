package de.IxdaRo.MoleCraft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_16_R3.Actions;
import org.bukkit.entity.Player;
import org.junit.Test;

public class EndTest extends PluginTest {

	/** The end of a round: two teams of two, Blue EndAnna and EndCleo, Red EndBen and EndDan; Anna kills Ben, Dan falls into the void. */
	@Test
	public void lastTeamWinsIsSavedAndTheServerRestarts() throws Exception {
		setupValues.put("PlayersPerTeam", "2");
		start(true);
		forget("EndAnna", "EndBen", "EndCleo", "EndDan");
		List<Player> players = startRound("EndAnna", "EndBen", "EndCleo", "EndDan");
		Player anna = players.get(0), cleo = players.get(2);
		anna.setHealth(1);
		Actions.kill(anna, players.get(1));
		// The last Red dies without a killer; Blue, the team left, still wins.
		Actions.move(players.get(3), new Location(anna.getWorld(), -50, -1, 0));
		for (Player winner : List.of(anna, cleo))
			assertTrue(winner.messages.containsAll(List.of("§7You achieved the achievement §eBest man§7!", "§7You achieved the achievement §eQuick game§7!")));
		for (Player p : players)
			assertEquals(1, p.titles.stream().filter("§7Team §9Blue|§awon §7MoleCraft!"::equals).count());
		// Stats: kills, deaths, games won; achievements: first blood, first death, that was close, best man, quick game.
		int[][] saved = { { 1, 0, 1, 1, 0, 1, 1, 1 }, { 0, 1, 0, 0, 1, 0, 0, 0 }, { 0, 0, 1, 0, 0, 0, 1, 1 }, { 0, 1, 0, 0, 0, 0, 0, 0 } };
		try (Connection connection = database();
				PreparedStatement query = connection.prepareStatement("SELECT KILLS, DEATHS, GAMESWON, FIRSTBLOOD, FIRSTDEATH, THATWASCLOSE, BESTMAN, QUICKGAME"
						+ " FROM Stats JOIN Achievements USING (UUID) WHERE UUID=?")) {
			for (int i = 0; i < 4; i++) {
				query.setString(1, players.get(i).getUniqueId().toString());
				try (ResultSet row = query.executeQuery()) {
					assertTrue(row.next());
					for (int column = 0; column < 8; column++)
						assertEquals(players.get(i).getName() + " " + column, saved[i][column], row.getInt(column + 1));
				}
			}
		}
		assertEquals(GameState.RESTART, Main.gameState);
		assertTrue(console.contains("§f[§aMoleCraft§f] §7Team §9Blue §awon §7MoleCraft!"));
		server.tick(20 * 20);
		assertFalse(server.isStopped());
		server.tick(20);
		for (int second : new int[] { 20, 10, 5, 4, 3, 2, 1 })
			assertTrue(console.contains("§f[§aMoleCraft§f] §cThe server restarts in §e" + second + " §cseconds."));
		assertFalse(console.contains("§f[§aMoleCraft§f] §cThe server restarts in §e15 §cseconds."));
		for (Player p : players)
			assertTrue(console.contains("[" + p.getName() + "] plugin message BungeeCord: Connect Lobby"));
		assertTrue(server.isStopped());
		assertTrue(server.errors.isEmpty());
	}
}
