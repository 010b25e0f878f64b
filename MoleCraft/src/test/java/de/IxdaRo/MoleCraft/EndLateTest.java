/*
 * Checks that a win after the game countdown has run out still earns Best man but not Quick game.
 */
package de.IxdaRo.MoleCraft;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.bukkit.craftbukkit.v1_16_R3.Actions;
import org.bukkit.entity.Player;
import org.junit.Test;

public class EndLateTest extends PluginTest {

	/** A win after the five minutes of the game countdown is no Quick game. */
	@Test
	public void noQuickGameOnceTheGameCountdownRanOut() throws Exception {
		start(true);
		forget("LateAnna");
		List<Player> players = startRound("LateAnna", "LateBen");
		// 300 seconds at 20 ticks a second is 6000 ticks; the extra tick puts the kill just past
		// the end of the countdown.
		server.tick(300 * 20 + 1);
		Actions.kill(players.get(0), players.get(1));
		assertTrue(players.get(0).messages.contains("§7You achieved the achievement §eBest man§7!"));
		assertFalse(players.get(0).messages.contains("§7You achieved the achievement §eQuick game§7!"));
	}
}
