/*
 * Starts the server with PlaceholderAPI and rewrites the spectator title and one line in
 * Messages.yml on disk, then reloads before the round. The spectator sidebar text goes through
 * that API, so %player_name% turns into the player's name, while the plugin's own %map% is still
 * filled in. After dying, pia's sidebar also holds the map line and a line reading 1.
 */
package de.IxdaRo.MoleCraft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.List;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_16_R3.Actions;
import org.bukkit.entity.Player;
import org.junit.Test;

public class OutsidePlaceholderTest extends PluginTest {

	@Test
	public void spectatorSidebarLinesGoThroughPlaceholderApiBeforeMapAndAlive() throws Exception {
		start(true, "PlaceholderAPI");
		File file = new File(DIR, "Messages.yml");
		YamlConfiguration messages = YamlConfiguration.loadConfiguration(file);
		messages.set("Scoreboard.Spectator.Title", "&f%player_name%");
		messages.set("Scoreboard.Spectator.Line.2", "&f%player_name% on %map%");
		messages.save(file);
		server.reload();
		Player pia = startRound("OutsidePia", "OutsidePaul").get(0);
		assertEquals(GameState.INGAME, Main.gameState);
		Actions.die(pia);
		List<String> sidebar = pia.getScoreboard().sidebar();
		assertEquals("§fOutsidePia", sidebar.get(0));
		assertTrue(sidebar.toString(), sidebar.containsAll(List.of("§fOutsidePia on Standard", "§eStandard", "§e1")));
	}
}
