package de.IxdaRo.MoleCraft;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.bukkit.craftbukkit.v1_16_R3.Actions;
import org.bukkit.entity.Player;
import org.junit.Test;

import de.IxdaRo.MoleCraft.stats.PlayerStats;

public class EndQuitSaveTest extends PluginTest {

	/** A quit with two teams of two: Blue QuitAnna and QuitCleo, Red QuitBen and QuitDan; QuitBen, the last of Red, quits. */
	@Test
	public void aQuitThatEndsTheRoundSavesTheLeaversKillsOnce() throws Exception {
		setupValues.put("PlayersPerTeam", "2");
		start(true);
		forget("QuitBen");
		List<Player> players = startRound("QuitAnna", "QuitBen", "QuitCleo", "QuitDan");
		Player ben = players.get(1);
		Actions.kill(ben, players.get(2));
		Actions.kill(players.get(0), players.get(3));
		Actions.quit(ben);
		assertEquals(GameState.RESTART, Main.gameState);
		assertEquals(1, PlayerStats.getKills(ben.getUniqueId().toString()).intValue());
	}
}
