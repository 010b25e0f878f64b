package de.IxdaRo.MoleCraft;

import static de.IxdaRo.MoleCraft.LobbyJoinTest.item;
import static de.IxdaRo.MoleCraft.LobbyJoinTest.last;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.bukkit.craftbukkit.v1_16_R3.Actions;
import org.bukkit.craftbukkit.v1_16_R3.CraftServer;
import org.bukkit.entity.Player;
import org.junit.Test;

/** Quits and chat in the lobby and the server list, with the ready setup's two slots (two teams of one). */
public class LobbyServerTest extends PluginTest {

	/** Ticks through the lobby countdown and warm-up until the game runs. The countdowns are static, so a JVM (a test
	 *  class) plays one round only. */
	static void playUntilTheGameRuns(CraftServer server) {
		for (int i = 0; i < 100 && Main.gameState != GameState.INGAME; i++)
			server.tick(20);
		assertEquals(GameState.INGAME, Main.gameState);
	}

	@Test
	public void quitInTheLobbyLeavesTheTeam() throws Exception {
		setupValues.put("PlayersPerTeam", "2");
		start(true);
		Player anna = Actions.join("LobbyAnna", false), bob = Actions.join("LobbyBob", false);
		Actions.use(anna, 1);
		Actions.click(anna, 2, false);
		Actions.quit(anna);
		assertEquals("§7« §rLobbyAnna §7left the game", last(bob.messages));
		Actions.use(bob, 1);
		assertEquals("BLUE_WOOL §9Team Blue [§7» §8-, §7» §8-]", item(bob.getOpenInventory().getTopInventory(), 2));
	}

	@Test
	public void chatInTheLobbyUsesTheLobbyFormat() throws Exception {
		start(true);
		Player anna = Actions.join("LobbyAnna", false), bob = Actions.join("LobbyBob", false);
		Actions.chat(bob, "I got %s, 50%");
		assertEquals("LobbyBob§7: §rI got %s, 50%", last(anna.messages));
	}

	@Test
	public void serverListShowsLobbyFullInGameAndRestart() throws Exception {
		start(true);
		Player anna = Actions.join("LobbyAnna", false);
		assertEquals("LOBBY 1/2", Actions.ping());
		assertNotNull(Actions.join("LobbyBob", false));
		assertEquals("FULL 2/2", Actions.ping());
		playUntilTheGameRuns(server);
		assertEquals("INGAME 2/2", Actions.ping());
		Actions.quit(anna);
		assertEquals("RESTART 1/2", Actions.ping());
	}
}
