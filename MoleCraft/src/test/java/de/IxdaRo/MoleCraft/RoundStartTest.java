/*
 * Follows one two-player round from the lobby countdown through the warm-up into the running game.
 * The test ticks the server until LobbyCountdown.countdown or Main.gameState reaches a value. It
 * then checks what the players see, where they stand, what they carry and the GAMESPLAYED count in
 * the Stats table. last and colour read the newest entry of a list and the colour of a piece of
 * leather armour.
 */
package de.IxdaRo.MoleCraft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.bukkit.Color;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_16_R3.Actions;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.junit.Test;

import de.IxdaRo.MoleCraft.Stats.GameCountdown;
import de.IxdaRo.MoleCraft.Stats.LobbyCountdown;

public class RoundStartTest extends PluginTest {

	/** The lobby countdown holds below PlayersToStart, runs with enough, warms up and starts. */
	@Test
	public void lobbyCountdownWarmsUpAndStartsTheGame() throws Exception {
		start(true);
		forget("RoundAnna", "RoundBen");
		Player anna = Actions.join("RoundAnna", false);
		server.tick(100);
		// Alone in the lobby, anna sees the countdown's 60 seconds as her level and a full
		// experience bar.
		assertEquals(60, anna.getLevel());
		assertEquals(1.0, anna.getExp(), 0);
		Player ben = Actions.join("RoundBen", false);
		server.waitForAsync();
		while (LobbyCountdown.countdown > 30)
			server.tick(1);
		assertEquals(30, ben.getLevel());
		// The bar is the share of 60 seconds left: 30 / 60 gives 0.5.
		assertEquals(0.5, ben.getExp(), 0);
		while (Main.gameState == GameState.LOBBY)
			server.tick(1);
		// The countdown announces these eight seconds in chat.
		for (int second : new int[] { 30, 15, 10, 5, 4, 3, 2, 1 })
			assertTrue(ben.messages.contains("§f[§aMoleCraft§f] §7The game starts in §e" + second + " §7seconds."));
		assertTrue(ben.titles.contains("§aMoleCraft|§fStandard by Potato"));
		// Warm-up: Anna was put in Blue and moved there again by the balancing, Ben in Red; reset, frozen at the spawns.
		assertEquals(GameState.WARMUP, Main.gameState);
		assertTrue(anna.messages.contains("§f[§aMoleCraft§f] §7You have been moved to the §9Blue §7team."));
		assertEquals("Red", Main.getGameManager().getTeam(ben).getName());
		assertEquals(new Location(anna.getWorld(), 50, 60, 0), anna.getLocation());
		assertEquals(new Location(ben.getWorld(), -50, 60, 0), ben.getLocation());
		assertEquals(GameMode.ADVENTURE, anna.getGameMode());
		assertTrue(Arrays.stream(anna.getInventory().getContents()).allMatch(Objects::isNull));
		// During the warm-up a move is undone, so x stays at the spawn's 50.
		Actions.move(anna, new Location(anna.getWorld(), 51.5, 60, 0.5));
		assertEquals(50, anna.getLocation().getX(), 0);
		// The game is already counted during the warm-up, as one row per UUID with GAMESPLAYED 1.
		try (Connection connection = database(); PreparedStatement query = connection.prepareStatement("SELECT GAMESPLAYED FROM Stats WHERE UUID=?")) {
			for (Player p : List.of(anna, ben)) {
				query.setString(1, p.getUniqueId().toString());
				try (ResultSet row = query.executeQuery()) {
					assertTrue(row.next());
					assertEquals(1, row.getInt(1));
				}
			}
		}
		server.tick(1);
		assertEquals("§aMoleCraft|§fDig up to your enemies!", last(anna.titles));
		// After the intro title the warm-up counts down once a second, showing 9 first, 20 ticks
		// later.
		server.tick(20);
		assertEquals("§c9|", last(anna.titles));
		while (Main.gameState == GameState.WARMUP)
			server.tick(1);
		// The title before the hint is the last count, 1.
		assertEquals("§c1|", anna.titles.get(anna.titles.size() - 2));
		assertEquals("§a/Dirt|§fTo clear earth from inventory", last(anna.titles));
		assertEquals(GameMode.SURVIVAL, anna.getGameMode());
		// Once the game runs, moving is no longer undone.
		Actions.move(anna, new Location(anna.getWorld(), 51.5, 60, 0.5));
		assertEquals(51.5, anna.getLocation().getX(), 0);
		PlayerInventory items = anna.getInventory();
		assertEquals(1, items.getItem(0).getEnchantmentLevel(Enchantment.DAMAGE_ALL));
		assertEquals("§rIron Shovel", items.getItem(1).getItemMeta().getDisplayName());
		assertEquals(3, items.getItem(1).getEnchantmentLevel(Enchantment.DIG_SPEED));
		assertEquals(10, items.getItem(1).getEnchantmentLevel(Enchantment.DURABILITY));
		assertEquals(10, items.getItem(2).getAmount());
		assertNull(items.getItem(3));
		assertEquals(8230, items.getItem(7).getDurability());
		assertEquals(Material.BREAD, items.getItem(8).getType());
		assertEquals(Color.BLUE, colour(items.getHelmet()));
		// Armour takes the team colour: blue for anna, red for ben.
		assertEquals(Color.RED, colour(ben.getInventory().getBoots()));
		assertEquals(List.of("§f§lMoleCraft", "§1", "§fMap§8:", "§eStandard", "§2", "§fKills§8:", "§c0", "§3", "§fPlayers§8:", "§b2"),
				ben.getScoreboard().sidebar());
		server.tick(40);
		assertEquals(299, GameCountdown.countdown);
	}

	private static String last(List<String> list) {
		// An empty list makes get(-1) throw IndexOutOfBoundsException.
		return list.get(list.size() - 1);
	}

	private static Color colour(ItemStack armour) {
		// Armour whose meta is not LeatherArmorMeta throws ClassCastException here.
		return ((LeatherArmorMeta) armour.getItemMeta()).getColor();
	}
}
