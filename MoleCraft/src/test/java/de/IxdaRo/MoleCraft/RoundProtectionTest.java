/*
 * Checks which actions the plugin lets through, by game state and for spectators. tryAll performs
 * five player actions and reports whether each went through, in the order damage, hunger, drop,
 * pickup, shoot. The test compares that list before the countdown ends, after it, in a started
 * round and for a late joiner. It then tries world and entity actions during the round.
 */
package de.IxdaRo.MoleCraft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_16_R3.Actions;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Item;
import org.bukkit.entity.ItemFrame;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.CreatureSpawnEvent.SpawnReason;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

public class RoundProtectionTest extends PluginTest {

	/**
	 * One false per tryAll action, in its order.
	 */
	private static final List<Boolean> NONE = List.of(false, false, false, false, false);

	/** Damage, hunger, drops, pickups and projectiles only in game and not for spectators; the rest never. */
	@Test
	public void protectionsByStateAndForSpectators() throws Exception {
		start(true);
		Player anna = Actions.join("GuardAnna", false);
		Actions.join("GuardBen", false);
		assertEquals(NONE, tryAll(anna));
		while (Main.gameState == GameState.LOBBY)
			server.tick(1);
		assertEquals(NONE, tryAll(anna));
		startRound();
		assertEquals(List.of(true, true, true, true, true), tryAll(anna));
		Player cara = Actions.join("GuardCara", false);
		// Joining after the round has started makes a player a spectator.
		assertTrue(Main.spectators.contains(cara));
		assertEquals(NONE, tryAll(cara));

		World world = anna.getWorld();
		Location at = new Location(world, 20, 60, 20);
		assertFalse(Actions.craft(anna, new ItemStack(Material.STICK)));
		assertNull(Actions.spawnCreature(at, LivingEntity.class, SpawnReason.NATURAL));
		assertFalse(Actions.leavesDecay(Actions.setBlock(20, 60, 20, Material.OAK_LEAVES)));
		assertFalse(Actions.blockSpread(Actions.setBlock(21, 60, 20, Material.DIRT), Actions.setBlock(22, 60, 20, Material.GRASS_BLOCK), Material.GRASS_BLOCK));
		assertFalse(Actions.bedEnter(anna, Actions.setBlock(23, 60, 20, Material.RED_BED)));
		assertFalse(Actions.manipulateArmorStand(anna, world.spawn(at, ArmorStand.class)));
		ItemFrame frame = world.spawn(at, ItemFrame.class);
		anna.setItemInHand(new ItemStack(Material.BREAD, 2));
		// The frame takes the first interaction but refuses a second.
		assertTrue(Actions.interactEntity(anna, frame));
		assertFalse(Actions.interactEntity(anna, frame));
		assertFalse(Actions.breakHanging(anna, frame));
		assertFalse(Actions.hit(anna, frame, 1));
		assertNull(Actions.target(world.spawn(at, LivingEntity.class), anna));
		assertFalse(Actions.swapHands(anna));
	}

	/** Whether the player could take damage, get hungry, drop, pick up and shoot. */
	private List<Boolean> tryAll(Player p) {
		// Bread in hand gives the drop something to throw, and a fresh bread item on the ground is
		// what the pickup tries to take, so each call has its own.
		p.setItemInHand(new ItemStack(Material.BREAD, 2));
		Item bread = p.getWorld().dropItem(p.getLocation(), new ItemStack(Material.BREAD));
		// The drop and the launch count as through when they return an entity rather than null.
		return List.of(Actions.damage(p, DamageCause.FALL, 1), Actions.food(p, 15), Actions.dropItem(p) != null,
				Actions.pickupItem(p, bread), Actions.launchProjectile(p, Arrow.class) != null);
	}
}
