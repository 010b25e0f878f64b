/*
 * Tests what a lobby join sets up: hotbar items, tab list, sidebar, stats hologram and update
 * check. It also covers the team selector, the achievements menu and the action bar, mostly with
 * PlayersPerTeam raised to 2. The static helpers here are shared with other test classes. uuid
 * derives the offline-mode id, rows seeds Stats and Achievements, and item renders a slot as text.
 * last returns a list's final element, and ranking computes the expected rank from the database.
 * Results are read from recorded console lines, messages, action bars and scoreboards.
 */
package de.IxdaRo.MoleCraft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.List;
import java.util.UUID;

import org.bukkit.Color;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_16_R3.Actions;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.junit.Test;

/** The lobby join, the team selector, the achievements menu and the lobby action bar, with teams of two. */
public class LobbyJoinTest extends PluginTest {

	static String uuid(String name) {
		// Name-based UUID of "OfflinePlayer:" plus the name, the id an offline-mode server gives
		// that player, so seeded rows match the joined players.
		return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)).toString();
	}

	/** Replaces the player's rows: Stats with those counters, Achievements with those five achievements. */
	static void rows(String name, int kills, int deaths, int played, int won, int... achievements) throws Exception {
		try (Connection c = database()) {
			// Both deletes run before the inserts, so calling this again for the same name
			// replaces the rows rather than adding to them.
			for (String sql : List.of("DELETE FROM Stats WHERE UUID=?", "DELETE FROM Achievements WHERE UUID=?",
					"INSERT INTO Stats(UUID, KILLS, DEATHS, GAMESPLAYED, GAMESWON, MINEDEARTH) VALUES (?, ?, ?, ?, ?, 0)",
					"INSERT INTO Achievements(UUID, FIRSTBLOOD, FIRSTDEATH, QUICKGAME, THATWASCLOSE, BESTMAN) VALUES (?, ?, ?, ?, ?, ?)"))
				try (PreparedStatement s = c.prepareStatement(sql)) {
					s.setString(1, uuid(name));
					// Parameter 1 is always the id. Stats counters fill parameters 2 to 5, and
					// achievements fill 2 to 6, one value per column. The DELETE statements get an
					// empty array and bind only the id.
					int[] values = sql.contains("Stats(") ? new int[] { kills, deaths, played, won } : sql.contains("Achievements(") ? achievements : new int[0];
					for (int i = 0; i < values.length; i++)
						s.setInt(i + 2, values[i]);
					s.executeUpdate();
				}
		}
	}

	/** Material, name and lore of an item, or null. */
	static String item(Inventory inventory, int slot) {
		ItemStack item = inventory.getItem(slot);
		// Example: "NETHER_STAR §bAchievements §7(Right click)". Any lore is appended in
		// List.toString form, e.g. "[§7Win a MoleCraft game.]".
		return item == null ? null : item.getType() + " " + item.getItemMeta().getDisplayName() + (item.getItemMeta().hasLore() ? " " + item.getItemMeta().getLore() : "");
	}

	private Player join(String name, String... permissions) {
		Player p = Actions.join(name, false, permissions);
		// Waits for join-time async work, such as the update check, before the caller asserts.
		server.waitForAsync();
		return p;
	}

	@Test
	public void joinGivesTheLobbySpawnItemsTabListSidebarHologramAndUpdateCheck() throws Exception {
		setupValues.put("PlayersPerTeam", "2");
		start(true);
		rows("LobbyAnna", 7000, 3000, 12, 5, 0, 0, 0, 0, 0);
		// molecraft.checkupdate makes this join run another update check.
		Player anna = join("LobbyAnna", "molecraft.start", "molecraft.checkupdate");
		assertTrue(anna.messages.contains("§7» §rLobbyAnna §7joined the game"));
		assertEquals(new Location(server.getWorld(), 0, 100, 0), anna.getLocation());
		assertEquals(GameMode.SURVIVAL, anna.getGameMode());
		Inventory hotbar = anna.getInventory();
		assertEquals("NETHER_STAR §bAchievements §7(Right click)", item(hotbar, 0));
		assertEquals("RED_BED §eTeam Selector §7(Right click)", item(hotbar, 1));
		assertEquals("EMERALD §aStart game §7(Right click)", item(hotbar, 7));
		assertEquals("SLIME_BALL §cLeave game §7(Right click)", item(hotbar, 8));
		assertEquals("§aMoleCraft\n§6Available on §eSpigotMC and MC-Market§6!", anna.tabHeader);
		assertEquals("§7Thank you for play on this server §eLobbyAnna§7.", anna.tabFooter);
		// Two failures: one at plugin start and one for anna's join. updateAnswer is null in this
		// class, so every request fails.
		assertEquals(2, console.stream().filter(l -> l.startsWith("[MoleCraft] Failed to check for Updates")).count());

		// Without molecraft.start, with the leave item set to NOTHING and the tab list off.
		plugin.itemsConfig.set("Items.Leave.Item", "NOTHING");
		// These config edits take effect on the next join, without a reload.
		plugin.setupConfig.set("Settings.Tablist", "false");
		Player bob = join("LobbyBob");
		assertEquals("RED_BED §eTeam Selector §7(Right click)", item(bob.getInventory(), 1));
		// Slot 7 is empty without molecraft.start, and slot 8 is empty because the leave item is
		// NOTHING.
		assertNull(item(bob.getInventory(), 7));
		assertNull(item(bob.getInventory(), 8));
		assertNull(bob.tabHeader);
		// Still two, since bob lacks molecraft.checkupdate and triggers no check.
		assertEquals(2, console.stream().filter(l -> l.startsWith("[MoleCraft] Failed to check for Updates")).count());

		// After 5 ticks the sidebar shows the map and "2 x 2" from PlayersPerTeam. The hologram
		// appears only later, by tick 40.
		server.tick(5);
		List<String> sidebar = List.of("§f§lMoleCraft", "§1", "§fMap§8:", "§eStandard", "§2", "§fPlayers§8:", "§e2 §7x §e2");
		assertEquals(sidebar, anna.getScoreboard().sidebar());
		assertEquals(sidebar, bob.getScoreboard().sidebar());
		assertFalse(console.stream().anyMatch(l -> l.contains("hologram:")));
		server.tick(35);
		// substring(22) strips the 22-character prefix "[LobbyAnna] hologram: ".
		List<String> hologram = console.stream().filter(l -> l.startsWith("[LobbyAnna] hologram: ")).map(l -> l.substring(22)).toList();
		assertEquals(List.of("§7Statistics from §6LobbyAnna", "§7K/D§8: §e2.33", "§7Kills§8: §e7000", "§7Deaths§8: §e3000", "§7Games played§8: §e12",
				"§7Games won§8: §e5", "§7Ranking§8: §e" + ranking(7000)), hologram.stream().map(l -> l.replaceAll(" at .*", "")).toList());
		// The top line sits at the hologram location (5, 101, 5). The seventh line is about 1.8
		// blocks lower, so the lines stack downward.
		assertTrue(hologram.get(0).endsWith(" at 5.0,101.0,5.0"));
		// The line itself is the failure message, so a mismatch shows the actual position.
		assertTrue(hologram.get(6), hologram.get(6).matches(".* at 5\\.0,99\\.2\\d*,5\\.0"));
	}

	@Test
	public void teamSelectorJoinsATeamOnceAndRefusesAFullOne() throws Exception {
		setupValues.put("PlayersPerTeam", "2");
		start(true);
		Player anna = join("LobbyAnna"), bob = join("LobbyBob"), carl = join("LobbyCarl");
		Actions.use(anna, 1);
		assertEquals("§8Select a team", anna.getOpenInventory().getTitle());
		// Blue is in slot 2 and Red in slot 6; each free place shows as "§8-".
		assertEquals("BLUE_WOOL §9Team Blue [§7» §8-, §7» §8-]", item(anna.getOpenInventory().getTopInventory(), 2));
		assertEquals("RED_WOOL §cTeam Red [§7» §8-, §7» §8-]", item(anna.getOpenInventory().getTopInventory(), 6));
		Actions.click(anna, 2, false);
		assertEquals("§f[§aMoleCraft§f] §7You are now in team §9Blue§7!", last(anna.messages));
		// Joining a team dyes the leather helmet and colours the tab-list name.
		assertEquals(Color.BLUE, ((LeatherArmorMeta) anna.getInventory().getHelmet().getItemMeta()).getColor());
		assertEquals("§9LobbyAnna", anna.getPlayerListName());
		Actions.use(anna, 1);
		Actions.click(anna, 2, false);
		// Picking the team you are already in is refused.
		assertEquals("§f[§aMoleCraft§f] §cYou are already in this team!", last(anna.messages));

		Actions.use(bob, 1);
		assertEquals("BLUE_WOOL §9Team Blue [§7» §9LobbyAnna, §7» §8-]", item(bob.getOpenInventory().getTopInventory(), 2));
		Actions.click(bob, 2, false);
		Actions.use(carl, 1);
		Actions.click(carl, 2, false);
		// With two per team, the third click on Blue is refused, and carl gets neither helmet nor
		// coloured name.
		assertEquals("§f[§aMoleCraft§f] §cThe team is already full.", last(carl.messages));
		assertNull(carl.getInventory().getHelmet());
		assertEquals("LobbyCarl", carl.getPlayerListName());
	}

	@Test
	public void achievementsMenuShowsTheStoredAchievements() throws Exception {
		start(true);
		// Achievements 1,0,0,0,1 unlock First Blood and Best man, shown as lime dye with their
		// description; the rest are gray with "? ? ?".
		rows("LobbyAnna", 0, 0, 0, 0, 1, 0, 0, 0, 1);
		Player anna = join("LobbyAnna");
		Actions.use(anna, 0);
		assertEquals("§8Achievements", anna.getOpenInventory().getTitle());
		Inventory menu = anna.getOpenInventory().getTopInventory();
		assertEquals("LIME_DYE §aFirst Blood [§7Be the first one to kill an, §7opponent in a game.]", item(menu, 2));
		assertEquals("GRAY_DYE §cFirst Death [§7? ? ?]", item(menu, 3));
		assertEquals("GRAY_DYE §cQuick game [§7? ? ?]", item(menu, 4));
		assertEquals("GRAY_DYE §cThat was close [§7? ? ?]", item(menu, 5));
		assertEquals("LIME_DYE §aBest man [§7Win a MoleCraft game.]", item(menu, 6));
	}

	@Test
	public void actionBarEachSecondAsksForATeamThenShowsIt() throws Exception {
		setupValues.put("PlayersPerTeam", "2");
		start(true);
		Player anna = join("LobbyAnna");
		server.tick(20);
		assertEquals("§fSelect your team", last(anna.actionBars));
		int sent = anna.actionBars.size();
		Actions.use(anna, 1);
		Actions.click(anna, 2, false);
		server.tick(20);
		// Exactly one action bar is sent per second, now naming the team.
		assertEquals(sent + 1, anna.actionBars.size());
		assertEquals("§fTeam §9Blue", last(anna.actionBars));

		// start() wipes the plugins folder and rewrites Setup.yml, so the restart picks up
		// Settings.Actionbar false, and bob gets no bars in two seconds.
		server.shutdown();
		setupValues.put("Settings.Actionbar", "false");
		start(true);
		Player bob = join("LobbyBob");
		server.tick(40);
		assertTrue(bob.actionBars.isEmpty());
	}

	static String last(List<String> list) {
		return list.get(list.size() - 1);
	}

	/** The place of a player with these kills in the kills-descending order of every Stats row. */
	static int ranking(int kills) throws Exception {
		// Counts rows with strictly more kills and adds one, so tied players share the better
		// place. Example: one row above 7000 gives 2.
		try (Connection c = database(); PreparedStatement s = c.prepareStatement("SELECT COUNT(*) FROM Stats WHERE KILLS > ?")) {
			s.setInt(1, kills);
			try (ResultSet r = s.executeQuery()) {
				r.next();
				return r.getInt(1) + 1;
			}
		}
	}
}
