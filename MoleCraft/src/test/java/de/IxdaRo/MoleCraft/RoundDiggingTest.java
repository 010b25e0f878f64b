/*
 * Takes two players from the lobby into a running round and checks the game's block and item
 * rules. These cover what breaks, drops and explodes, automatic TNT priming, /dirt, loot chests
 * filled from Chest.Loot and shared between players, lapis in enchanting tables, bottles after
 * drinking, and death in the void. Settings are switched off mid-test through plugin.setupConfig
 * and Main.inventoriesConfig and act on the next action without a reload. The steps share one
 * world and run in order, so each uses its own coordinates.
 */
package de.IxdaRo.MoleCraft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.craftbukkit.v1_16_R3.Actions;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

public class RoundDiggingTest extends PluginTest {

	/** Digging rules, /dirt, chest loot, lapis and bottles, falling into the void. */
	@Test
	public void diggingDirtChestsLapisAndTheVoid() throws Exception {
		start(true);
		Player anna = Actions.join("DigAnna", false);
		Player ben = Actions.join("DigBen", false);
		World world = anna.getWorld();
		// Before the round, /dirt is refused, breaking fails, and falling below the world returns
		// the player to the lobby spawn.
		Actions.command(anna, "/dirt");
		assertTrue(anna.messages.contains("§f[§aMoleCraft§f] §cThe game has not started yet."));
		Actions.setBlock(0, 40, 0, Material.DIRT);
		assertFalse(Actions.breakBlock(anna, 0, 40, 0));
		Actions.move(anna, new Location(world, 3, -1, 3));
		assertEquals(new Location(world, 0, 100, 0), anna.getLocation());
		// With no names, startRound only ticks the two players already joined until the game runs.
		startRound();

		// Only dirt and torches break; cobweb and TNT go by hand with one drop; explosions take only dirt.
		Actions.setBlock(0, 40, 1, Material.STONE);
		Actions.setBlock(0, 40, 2, Material.TORCH);
		Actions.setBlock(0, 40, 3, Material.COBWEB);
		Actions.setBlock(0, 40, 4, Material.TNT);
		List<Entity> entities = world.entities;
		int before = entities.size();
		assertTrue(Actions.breakBlock(anna, 0, 40, 0));
		// Stone cannot be broken. Cobweb and TNT also return false, yet they are removed and drop
		// once, as the air and drop checks below show.
		assertFalse(Actions.breakBlock(anna, 0, 40, 1));
		assertTrue(Actions.breakBlock(anna, 0, 40, 2));
		assertFalse(Actions.breakBlock(anna, 0, 40, 3));
		assertFalse(Actions.breakBlock(anna, 0, 40, 4));
		assertEquals(Material.STONE, world.getType(0, 40, 1));
		assertEquals(Material.AIR, world.getType(0, 40, 3));
		assertEquals(Material.AIR, world.getType(0, 40, 4));
		// Exactly four new entities in this order: the two normal breaks, then the two hand
		// removals.
		assertEquals(List.of(Material.DIRT, Material.TORCH, Material.COBWEB, Material.TNT),
				entities.subList(before, entities.size()).stream().map(e -> ((Item) e).getItemStack().getType()).toList());
		Block tnt = world.getBlockAt(5, 40, 0);
		// With AutoTNT on, the placed block stays air and a primed TNT appears there as the newest
		// entity.
		assertTrue(Actions.placeBlock(anna, tnt, Material.TNT));
		assertEquals(Material.AIR, tnt.getType());
		TNTPrimed primed = (TNTPrimed) entities.get(entities.size() - 1);
		assertEquals(tnt.getLocation(), primed.getLocation());
		Actions.setBlock(6, 40, 0, Material.DIRT);
		Actions.setBlock(5, 41, 0, Material.STONE);
		// A power-1 blast removes the dirt beside it and leaves the stone above.
		assertTrue(Actions.explode(primed, 1));
		assertEquals(Material.AIR, world.getType(6, 40, 0));
		assertEquals(Material.STONE, world.getType(5, 41, 0));
		plugin.setupConfig.set("Settings.AutoTNT", "false");
		assertTrue(Actions.placeBlock(anna, tnt, Material.TNT));
		// With AutoTNT off, the placed TNT stays a block.
		assertEquals(Material.TNT, tnt.getType());

		// /dirt takes every dirt stack out of the inventory.
		anna.getInventory().setItem(4, new ItemStack(Material.DIRT, 12));
		// Two separate stacks check that /dirt clears every one, not just the first.
		anna.getInventory().setItem(5, new ItemStack(Material.DIRT, 1));
		Actions.command(anna, "/dirt");
		assertFalse(anna.getInventory().contains(Material.DIRT));
		assertTrue(anna.messages.contains("§f[§aMoleCraft§f] §7The earth has been emptied from your inventory."));

		// A chest opens loot of Chest.Loot and shows the same inventory again.
		Map<Material, Integer> loot = new HashMap<>();
		// An entry like "POTION:8230, 1, 1" yields the material before the colon and the amount
		// after the first ", ". Each item in the chest must match its entry's amount.
		for (String entry : Main.inventoriesConfig.getStringList("Chest.Loot"))
			loot.put(Material.matchMaterial(entry.split(":")[0]), Integer.valueOf(entry.split(", ")[1]));
		Block chest = Actions.setBlock(8, 40, 0, Material.CHEST);
		Actions.useOnBlock(anna, chest);
		Inventory opened = anna.getOpenInventory().getTopInventory();
		assertEquals("§8Loot chest", opened.getTitle());
		for (ItemStack item : opened.getContents())
			assertTrue(item == null || loot.get(item.getType()) == item.getAmount());
		Actions.closeInventory(anna);
		Actions.useOnBlock(ben, chest);
		// The second player sees the very same inventory object, so the loot is made once per
		// chest.
		assertSame(opened, ben.getOpenInventory().getTopInventory());
		// The item type is the whole number after the colon.
		Main.inventoriesConfig.set("Chest.Loot", List.of("POTION:8230, 1, 1"));
		ItemStack potion = null;
		// Fresh chests are opened at x 10, 11 and on until one holds an item. The potion's
		// durability must then equal 8230, the number after the colon.
		for (int x = 10; potion == null; x++) {
			Actions.useOnBlock(anna, Actions.setBlock(x, 41, 0, Material.CHEST));
			for (ItemStack item : anna.getOpenInventory().getTopInventory().getContents())
				potion = item != null ? item : potion;
			Actions.closeInventory(anna);
		}
		assertEquals(8230, potion.getDurability());

		// Lapis in an enchanting table while it is open; the empty bottle leaves the hand a tick after drinking.
		Block table = Actions.setBlock(9, 40, 0, Material.ENCHANTING_TABLE);
		Actions.useOnBlock(anna, table);
		// Opening the table puts 64 lapis into slot 1, and closing it takes the lapis back out of
		// the player's reach.
		assertEquals(new ItemStack(Material.LAPIS_LAZULI, 64), anna.getOpenInventory().getTopInventory().getItem(1));
		Actions.closeInventory(anna);
		assertFalse(anna.getInventory().contains(Material.LAPIS_LAZULI));
		plugin.setupConfig.set("Settings.AutoLapis", "false");
		Actions.useOnBlock(anna, table);
		// With AutoLapis off, slot 1 stays empty.
		assertNull(anna.getOpenInventory().getTopInventory().getItem(1));
		anna.setItemInHand(new ItemStack(Material.POTION));
		Actions.drink(anna);
		assertEquals(Material.GLASS_BOTTLE, anna.getItemInHand().getType());
		server.tick(1);
		// The glass bottle stays in the hand after drinking and is gone one tick later.
		assertEquals(Material.AIR, anna.getItemInHand().getType());

		// Falling to Y 0 kills in game.
		Actions.move(ben, new Location(world, -50, 0, 0));
		// In game, reaching Y 0 kills the player, and the death is announced.
		assertTrue(ben.messages.contains("§f[§aMoleCraft§f] §cDigBen §7died."));
	}
}
