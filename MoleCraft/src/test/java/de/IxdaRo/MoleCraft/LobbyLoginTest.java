package de.IxdaRo.MoleCraft;

import static de.IxdaRo.MoleCraft.LobbyServerTest.playUntilTheGameRuns;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.bukkit.craftbukkit.v1_16_R3.Actions;
import org.bukkit.entity.Player;
import org.junit.Test;

/** Login limits, with the ready setup's two slots (two teams of one). */
public class LobbyLoginTest extends PluginTest {

	@Test
	public void loginIsRefusedInAFullLobbyWithoutVipKickAndByAllInRestart() throws Exception {
		start(true);
		Player anna = Actions.join("LobbyAnna", false);
		Player bob = Actions.join("LobbyBob", false);
		assertNull(Actions.join("LobbyCarl", false));
		assertEquals("§cThe server is full. With VIP you can always join.", Actions.lastKickMessage);
		// A VIP in the full lobby takes the place of one player without VIP.
		assertNotNull(Actions.join("LobbyEve", false, "molecraft.vipkick"));
		assertEquals("§cYou were returned to the lobby to make space for a VIP or staff member.", anna.kickMessage);
		assertEquals("FULL 2/2", Actions.ping());
		playUntilTheGameRuns(server);
		Actions.quit(bob);
		assertEquals(GameState.RESTART, Main.gameState);
		assertNull(Actions.join("LobbyDora", true, "molecraft.vipkick", "molecraft.admin"));
		assertEquals("§cThe server will be restarted, it is currently not possible to enter.", Actions.lastKickMessage);
	}
}
