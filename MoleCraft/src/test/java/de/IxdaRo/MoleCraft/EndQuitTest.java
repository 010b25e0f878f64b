package de.IxdaRo.MoleCraft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.bukkit.craftbukkit.v1_16_R3.Actions;
import org.bukkit.entity.Player;
import org.junit.Test;

public class EndQuitTest extends PluginTest {

	/** A quit in game, with CloudNet present: one player a team, LeaveAnna (Blue) and LeaveBen (Red); LeaveBen quits. */
	@Test
	public void quitEmptiesATeamAndTheLastTeamWins() throws Exception {
		start(true, "CloudNet");
		List<Player> players = startRound("LeaveAnna", "LeaveBen");
		Player anna = players.get(0), ben = players.get(1);
		// One player a team: chat goes to all.
		Actions.chat(anna, "gg");
		assertTrue(ben.messages.contains("§8[§7Global§8] §9LeaveAnna§7: §rgg"));
		// A spectator's leave item and, at the end, the restart go through the CloudNet bridge.
		Player eve = Actions.join("LeaveEve", false);
		server.tick(20);
		Actions.use(eve, 8);
		assertEquals(List.of(eve.getUniqueId() + " Lobby"), server.bridge.requests);

		Actions.quit(ben);
		assertTrue(console.contains("§7« §cLeaveBen §7has left the MoleCraft round!"));
		assertTrue(console.contains("§f[§aMoleCraft§f] §7Team §cRed §7has been §4eliminated§7!"));
		assertTrue(anna.titles.contains("§7Team §9Blue|§awon §7MoleCraft!"));
		assertTrue(console.contains("§f[§aMoleCraft§f] §7Team §9Blue §awon §7MoleCraft!"));
		assertEquals(GameState.RESTART, Main.gameState);
		server.tick(21 * 20);
		assertTrue(server.bridge.requests.containsAll(List.of(anna.getUniqueId() + " Lobby", eve.getUniqueId() + " Lobby")));
		assertTrue(anna.pluginChannels.isEmpty());
		assertTrue(server.isStopped());
		assertTrue(server.errors.isEmpty());
	}
}
