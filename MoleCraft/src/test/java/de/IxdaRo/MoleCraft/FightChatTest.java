/*
 * Checks chat routing in a round. Plain text reaches only the sender's team, and a leading @ sends
 * it to everyone with the @ removed. After his death Ben's chat, with or without @, reaches only
 * spectators.
 */
package de.IxdaRo.MoleCraft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.bukkit.craftbukkit.v1_16_R3.Actions;
import org.bukkit.entity.Player;
import org.junit.Test;

public class FightChatTest extends PluginTest {

	/** Chat in game, two teams of two: Blue ChatAnna and ChatCleo, Red ChatBen and ChatDan. */
	@Test
	public void teamChatGlobalChatAndSpectatorChat() throws Exception {
		setupValues.put("PlayersPerTeam", "2");
		start(true);
		List<Player> players = startRound("ChatAnna", "ChatBen", "ChatCleo", "ChatDan");
		Player anna = players.get(0), ben = players.get(1), cleo = players.get(2), dan = players.get(3);
		Actions.chat(anna, "dig left");
		Actions.chat(anna, "@good luck");
		Actions.kill(anna, ben);
		// Eve joins during the round, so she counts as a spectator and does not see the global
		// line sent before she joined.
		Player eve = Actions.join("ChatEve", false);
		Actions.chat(ben, "boo");
		Actions.chat(ben, "@boo");
		String team = "§9ChatAnna§7: §rdig left", global = "§8[§7Global§8] §9ChatAnna§7: §rgood luck", spectators = "§7[§4✖§7] §8ChatBen§7: §rboo";
		// Each check compares whether a player should have the line with whether they do, so a
		// missing receiver and an extra receiver both fail.
		for (Player p : List.of(anna, ben, cleo, dan, eve)) {
			assertEquals(p.getName(), p == anna || p == cleo, p.messages.contains(team));
			assertEquals(p.getName(), p != eve, p.messages.contains(global));
			assertEquals(p.getName(), p == ben || p == eve, p.messages.contains(spectators));
			assertEquals(p.getName(), p == ben || p == eve, p.messages.contains("§7[§4✖§7] §8ChatBen§7: §r@boo"));
		}
		assertTrue(server.errors.isEmpty());
	}
}
