/*
 * Plays one fight through a round of two against two. Teammates cannot hurt each other, and a kill
 * updates counters, achievements, the sidebar and visibility. The dead become flying adventure
 * spectators at the Spectator point, with a teleporter to the living and a leave item. A player
 * joining mid-round is made a spectator too.
 */
package de.IxdaRo.MoleCraft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_16_R3.Actions;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

import de.IxdaRo.MoleCraft.scoreboard.PlayerCounters;

public class FightTest extends PluginTest {

	private static final String UNLOCKED = "§7You achieved the achievement §e";

	/** Kills and spectators, in a round of two teams of two: Blue FightAnna and FightCleo, Red FightBen and FightDan. */
	@Test
	public void killsAndDeathsMakeSpectatorsWhoWatchAndLeave() throws Exception {
		setupValues.put("PlayersPerTeam", "2");
		start(true);
		forget("FightAnna", "FightBen", "FightCleo");
		List<Player> players = startRound("FightAnna", "FightBen", "FightCleo", "FightDan");
		Player anna = players.get(0), ben = players.get(1), cleo = players.get(2), dan = players.get(3);
		Location spectator = new Location(server.getWorld(), 0, 120, 0);
		// Friendly fire is cancelled both in melee and with an arrow, so Cleo keeps full health of
		// 20.
		assertFalse(Actions.hit(anna, cleo));
		assertFalse(Actions.hit(anna.launchProjectile(Arrow.class), cleo, 1));
		assertEquals(20, cleo.getHealth(), 0);
		assertTrue(Actions.hit(anna, ben));
		// An enemy hit records Anna as Ben's last attacker.
		assertSame(anna, plugin.getLastAttackers().get(ben));

		// With health 1 the kill message shows 1 / 2 = 0.5 hearts, and Anna earns That was close.
		anna.setHealth(1);
		assertTrue(Actions.kill(anna, ben));
		assertTrue(console.contains("§f[§aMoleCraft§f] §cFightBen §7was killed by §9FightAnna §8[§c0.5§c❤§8]"));
		assertEquals(1, (int) PlayerCounters.getKills(anna));
		assertEquals(1, (int) PlayerCounters.getDeaths(ben));
		assertTrue(anna.messages.containsAll(List.of(UNLOCKED + "First Blood§7!", UNLOCKED + "That was close§7!")));
		assertTrue(ben.messages.contains(UNLOCKED + "First Death§7!"));
		assertTrue(anna.getScoreboard().sidebar().containsAll(List.of("§fKills§8:", "§c1")));
		// Ben now sees the spectator sidebar, where Players counts the 3 still alive.
		assertEquals(List.of("§f§lMoleCraft", "§1", "§fMap§8:", "§eStandard", "§2", "§fPlayers§8:", "§e3"), ben.getScoreboard().sidebar());
		assertFalse(anna.canSee(ben));
		// A dead player can no longer hit the living.
		assertFalse(Actions.hit(ben, dan));
		// The respawn the death screen offers puts him at the Spectator point.
		Actions.respawn(ben);
		assertEquals(spectator, ben.getLocation());

		// A death without a killer: no kill, and First death was given already.
		Actions.die(cleo);
		assertTrue(console.contains("§f[§aMoleCraft§f] §9FightCleo §7died."));
		assertEquals(1, (int) PlayerCounters.getDeaths(cleo));
		assertFalse(cleo.messages.contains(UNLOCKED + "First Death§7!"));
		assertFalse(dan.canSee(cleo));
		server.tick(20);
		for (Player dead : List.of(ben, cleo)) {
			assertEquals(spectator, dead.getLocation());
			assertEquals(GameMode.ADVENTURE, dead.getGameMode());
			assertTrue(dead.isFlying());
			assertEquals("§5Teleporter §7(Right click)", dead.getInventory().getItem(4).getItemMeta().getDisplayName());
			// Only Anna and Dan are alive, so the Players count is 2.
			assertTrue(dead.getScoreboard().sidebar().contains("§e2"));
		}

		// The teleporter lists the living and takes him to the one clicked; the leave item sends him to the lobby.
		Actions.use(ben, 4);
		// waitForAsync and one tick let the teleporter menu finish before its contents are read.
		server.waitForAsync();
		server.tick(1);
		ItemStack[] heads = ben.getOpenInventory().getTopInventory().getContents();
		assertEquals("§8Teleporter", ben.getOpenInventory().getTitle());
		// The two heads have no fixed order, so Dan's slot is found by his name.
		int slot = heads[0].getItemMeta().getDisplayName().equals("§cFightDan") ? 0 : 1;
		assertEquals("§9FightAnna", heads[1 - slot].getItemMeta().getDisplayName());
		Actions.click(ben, slot, false);
		assertEquals(dan.getLocation(), ben.getLocation());
		Actions.use(ben, 8);
		assertTrue(console.contains("[FightBen] plugin message BungeeCord: Connect Lobby"));

		// Who joins during the round watches.
		Player eve = Actions.join("FightEve", false);
		// The join is only fully handled after the async work and a second of ticks.
		server.waitForAsync();
		server.tick(20);
		assertTrue(Main.spectators.contains(eve));
		assertFalse(anna.canSee(eve));
		assertEquals(spectator, eve.getLocation());
		assertEquals("§cLeave game §7(Right click)", eve.getInventory().getItem(8).getItemMeta().getDisplayName());
		assertTrue(server.errors.isEmpty());
	}
}
