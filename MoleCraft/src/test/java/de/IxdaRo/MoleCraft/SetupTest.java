/*
 * Walks an admin through the plugin's setup mode, its menus and the /molecraft command, and checks
 * what they write to Setup.yml and Locations.yml. startAsAdmin logs in an admin at x 12.5, y 70, z
 * -3.5, yaw 90, the values the location checks look for. setup writes one key to the setup config
 * and saves it, so a test can jump to a step; using hotbar slot 4 then opens that step's chest
 * menu. click ticks once before each click, and saved reads a value back from its file in DIR.
 */
package de.IxdaRo.MoleCraft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_16_R3.Actions;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

/** The setup mode, its four steps, the check, and /molecraft. */
public class SetupTest extends PluginTest {

	private static final String MENU = "§9MoleCraft Setup §8» §9";

	private Player admin;

	private void startAsAdmin(boolean ready) throws Exception {
		start(ready);
		admin = Actions.join("SetupAdmin", false, "molecraft.admin");
		admin.teleport(new Location(server.getWorld(), 12.5, 70, -3.5, 90, 10));
	}

	private String title() {
		return admin.getOpenInventory().getTitle();
	}

	private ItemStack slot(int slot) {
		return admin.getOpenInventory().getTopInventory().getItem(slot);
	}

	private String name(int slot) {
		return slot(slot).getItemMeta().getDisplayName();
	}

	/** A tick first: the menus place their arrows on the tick after they open. */
	private void click(int slot, boolean right) {
		server.tick(1);
		Actions.click(admin, slot, right);
	}

	/**
	 * Loaded from disk on every call, so the check sees what the plugin saved; a missing key gives
	 * null.
	 */
	private static String saved(String file, String key) {
		return YamlConfiguration.loadConfiguration(new File(DIR, file)).getString(key);
	}

	private void setup(String key, Object value) throws Exception {
		plugin.setupConfig.set(key, value);
		plugin.setupConfig.save(plugin.setupFile);
	}

	@Test
	public void setupModeLetsOneAdminInAndTheChestOpensTheCurrentStep() throws Exception {
		start(false);
		assertEquals("§bMoleCraft §8- §cSetup Mode 0/1", Actions.ping());
		// A player without molecraft.admin is refused in setup mode, and join then returns null.
		assertNull(Actions.join("SetupGuest", false));
		assertTrue(Actions.lastKickMessage.contains("§cThe Setup was not completed."));
		admin = Actions.join("SetupAdmin", false, "molecraft.admin");
		assertTrue(admin.titles.contains("§bMoleCraft|§cSetup Mode"));
		assertEquals(GameMode.CREATIVE, admin.getGameMode());
		assertEquals("§bMoleCraft Setup", admin.getInventory().getItem(4).getItemMeta().getDisplayName());
		assertEquals(1, Arrays.stream(admin.getInventory().getContents()).filter(item -> item != null).count());
		// A second admin may join, but a third is refused.
		assertNotNull(Actions.join("SetupSecond", false, "molecraft.admin"));
		assertNull(Actions.join("SetupThird", false, "molecraft.admin"));
		String[] menus = { "Step 1", "Step 2", "Step 3", "Step 4", "Check" };
		// Setup values 1 to 5 each make the chest open their own menu.
		for (int step = 1; step <= 5; step++) {
			setup("Setup", step);
			Actions.use(admin, 4);
			assertEquals(MENU + menus[step - 1], title());
		}
	}

	@Test
	public void step1SetsTheThreeLocationsAndGoesOnToStep2() throws Exception {
		startAsAdmin(false);
		Actions.use(admin, 4);
		String[] keys = { "Lobby", "Hologram", "Spectator" };
		for (int i = 0; i < 3; i++) {
			// A location button carries no enchantment until its location is set, and then shows
			// one.
			assertTrue(slot(11 + 2 * i).getEnchantments().isEmpty());
			click(11 + 2 * i, false);
			assertEquals("true", saved("Setup.yml", keys[i]));
			// x 12.5 and yaw 90.0 are where startAsAdmin put the admin.
			assertEquals("12.5", saved("Locations.yml", keys[i] + ".x"));
			assertEquals("90.0", saved("Locations.yml", keys[i] + ".yaw"));
			assertEquals(MENU + "Step 1", title());
			assertFalse(slot(11 + 2 * i).getEnchantments().isEmpty());
		}
		click(26, false);
		assertEquals(MENU + "Step 2", title());
		assertEquals("2", saved("Setup.yml", "Setup"));
	}

	@Test
	public void step2RaisesAndLowersTheNumbersWithinTheirBounds() throws Exception {
		startAsAdmin(false);
		setup("Setup", 2);
		Actions.use(admin, 4);
		// Left-clicks give 4, 8, 8 and right-clicks give 4, 2, 2. Teams takes the values 2, 4 and
		// 8, stops at either end, and the item's stack size shows the value.
		for (int amount : new int[] { 4, 8, 8 }) {
			click(11, false);
			assertEquals(String.valueOf(amount), saved("Setup.yml", "Teams"));
			assertEquals(amount, slot(11).getAmount());
		}
		for (int amount : new int[] { 4, 2, 2 }) {
			click(11, true);
			assertEquals(String.valueOf(amount), saved("Setup.yml", "Teams"));
			assertEquals(amount, slot(11).getAmount());
		}
		click(13, false);
		assertEquals("5", saved("Setup.yml", "PlayersPerTeam"));
		assertEquals(5, slot(13).getAmount());
		click(15, true);
		click(15, true);
		assertEquals("1", saved("Setup.yml", "PlayersToStart"));
		assertEquals(1, slot(15).getAmount());
		// At 100, a left-click leaves PlayersPerTeam at 100.
		setup("PlayersPerTeam", 100);
		click(13, false);
		assertEquals("100", saved("Setup.yml", "PlayersPerTeam"));
		// The buttons' slots differ by menu: back is 18 in step 2 and 27 in step 3, forward is 26
		// in steps 1 and 2 and 35 in steps 3 and 4. Each move also saves the new step number.
		click(18, false);
		assertEquals(MENU + "Step 1", title());
		assertEquals("1", saved("Setup.yml", "Setup"));
		click(26, false);
		click(26, false);
		assertEquals(MENU + "Step 3", title());
		assertEquals("3", saved("Setup.yml", "Setup"));
		click(27, false);
		assertEquals(MENU + "Step 2", title());
		assertEquals("2", saved("Setup.yml", "Setup"));
	}

	@Test
	public void step3ShowsOneWoolPerTeamThatSetsItsSpawn() throws Exception {
		startAsAdmin(false);
		setup("Setup", 3);
		Actions.use(admin, 4);
		// With the starting team count, slot 12 holds Red's wool and slot 14 a barrier.
		assertEquals(Material.RED_WOOL, slot(12).getType());
		assertEquals(Material.BARRIER, slot(14).getType());
		// Reopening after Teams is set to 8 rebuilds the menu with eight wools.
		setup("Teams", 8);
		Actions.use(admin, 4);
		int[] slots = { 11, 12, 14, 15, 20, 21, 23, 24 };
		String[] colours = { "BLUE", "RED", "GREEN", "YELLOW", "ORANGE", "BLACK", "PINK", "PURPLE" };
		for (int i = 0; i < slots.length; i++) {
			assertTrue(slot(slots[i]).getType().name().endsWith("_WOOL"));
			click(slots[i], false);
			assertEquals(colours[i], "12.5", saved("Locations.yml", "TeamSpawn." + colours[i] + ".x"));
			assertEquals(MENU + "Step 3", title());
		}
		click(35, false);
		assertEquals(MENU + "Step 4", title());
		assertEquals("4", saved("Setup.yml", "Setup"));
	}

	@Test
	public void step4TogglesEachSettingAndShowsItChanged() throws Exception {
		startAsAdmin(false);
		setup("Setup", 4);
		Actions.use(admin, 4);
		int[] slots = { 20, 22, 23, 24, 31 };
		String[] keys = { "AutoLapis", "Actionbar", "PvPCooldown", "Tablist", "AutoTNT" };
		for (int i = 0; i < slots.length; i++) {
			// Each setting starts green (§a) and on. A click turns it to false and red (§c), and a
			// second click turns it back to true with a lime dye.
			assertTrue(name(slots[i]).startsWith("§a"));
			click(slots[i], false);
			assertEquals(keys[i], "false", saved("Setup.yml", "Settings." + keys[i]));
			assertTrue(name(slots[i]).startsWith("§c"));
			click(slots[i], false);
			assertEquals(keys[i], "true", saved("Setup.yml", "Settings." + keys[i]));
			assertEquals(Material.LIME_DYE, slot(slots[i]).getType());
		}
		// Three clicks on slot 21 step the spectator game mode through SPECTATOR, SURVIVAL and
		// ADVENTURE in that order.
		for (String mode : new String[] { "SPECTATOR", "SURVIVAL", "ADVENTURE" }) {
			click(21, false);
			assertEquals(mode, saved("Setup.yml", "Settings.SpecGamemode"));
			assertTrue(name(21).toUpperCase().contains(mode));
		}
		assertEquals(MENU + "Step 4", title());
		click(35, false);
		assertEquals(MENU + "Check", title());
		assertEquals("5", saved("Setup.yml", "Setup"));
	}

	@Test
	public void theCheckCompletesTheSetupAndReloadsThePlugIn() throws Exception {
		startAsAdmin(false);
		// The commands store the three locations and setup marks them done; the next test leaves
		// Hologram out and its check fails.
		for (String key : new String[] { "Lobby", "Hologram", "Spectator" })
			Actions.command(admin, "/molecraft set" + key);
		for (String key : new String[] { "Lobby", "Hologram", "Spectator" })
			setup(key, true);
		setup("Setup", 5);
		Actions.use(admin, 4);
		// The check fills its panes over time: by tick 21 slot 9 names the configuration check, by
		// 81 it is lime, by 181 slot 11 reports the database, and by 321, after the async work,
		// slot 17 is lime.
		server.tick(21);
		assertEquals("§bCheck configuration", name(9));
		server.tick(60);
		assertEquals(Material.LIME_STAINED_GLASS_PANE, slot(9).getType());
		server.tick(100);
		assertEquals("§bDatabase checked", name(11));
		server.tick(140);
		server.waitForAsync();
		assertEquals(Material.LIME_STAINED_GLASS_PANE, slot(17).getType());
		click(22, false);
		assertTrue(admin.kickMessage.contains("§aThe Setup was completed successfully."));
		assertEquals("6", saved("Setup.yml", "Setup"));
		assertTrue(console.contains("[MoleCraft] Disabling MoleCraft v1.0"));
		// The admin rejoins as a normal player: in survival, at the lobby's x 12.5, and announced
		// in chat.
		Player back = Actions.join("SetupAdmin", false, "molecraft.admin");
		assertEquals(GameMode.SURVIVAL, back.getGameMode());
		assertEquals(12.5, back.getLocation().getX(), 0);
		assertTrue(back.messages.contains("§7» §rSetupAdmin §7joined the game"));
	}

	@Test
	public void theCheckWithALocationMissingKicksAndStopsTheServer() throws Exception {
		startAsAdmin(false);
		setup("Lobby", true);
		setup("Spectator", true);
		setup("Setup", 5);
		Actions.use(admin, 4);
		server.tick(60);
		assertTrue(admin.kickMessage.contains("§cAn error has occurred"));
		assertTrue(server.isStopped());
		assertEquals("5", saved("Setup.yml", "Setup"));
	}

	@Test
	public void molecraftSetsLocationsAndSpawnsForAdminsOnly() throws Exception {
		startAsAdmin(true);
		Actions.command(admin, "/molecraft setlobby");
		// Subcommands match without regard to case, so SetHologram works like sethologram.
		Actions.command(admin, "/molecraft SetHologram");
		Actions.command(admin, "/molecraft setspectator");
		Actions.command(admin, "/molecraft setspawn Yellow");
		for (String key : new String[] { "Lobby", "Hologram", "Spectator", "TeamSpawn.YELLOW" })
			assertEquals(key, "-3.5", saved("Locations.yml", key + ".z"));
		assertTrue(admin.messages.contains("§f[§aMoleCraft§f] §7You have set the Spawnpoint for Team §eYELLOW§7."));
		// An unknown colour and a missing one both get the colour error, and nothing is saved for
		// cyan.
		Actions.command(admin, "/molecraft setspawn cyan");
		Actions.command(admin, "/molecraft setspawn");
		assertEquals(2, admin.messages.stream().filter(m -> m.endsWith("§cPlease use an available color.")).count());
		assertNull(saved("Locations.yml", "TeamSpawn.CYAN"));
		// No subcommand and an unknown one both show the help page.
		Actions.command(admin, "/molecraft");
		Actions.command(admin, "/molecraft nothing");
		assertEquals(2, admin.messages.stream().filter(m -> m.equals("                §bMoleCraft Help page")).count());
		Player guest = Actions.join("SetupGuest", false);
		// The guest stands at y 200, so an accepted setlobby would have changed Lobby.y from 70.
		guest.teleport(new Location(server.getWorld(), 0, 200, 0));
		Actions.command(guest, "/molecraft setlobby");
		assertTrue(guest.messages.stream().anyMatch(m -> m.startsWith("§cI'm sorry, but you do not have permission")));
		server.dispatchCommand(server.getConsoleSender(), "molecraft setlobby");
		assertTrue(console.contains("§f[§aMoleCraft§f] §cYou can only perform as a player this command."));
		assertEquals("70.0", saved("Locations.yml", "Lobby.y"));
	}
}
