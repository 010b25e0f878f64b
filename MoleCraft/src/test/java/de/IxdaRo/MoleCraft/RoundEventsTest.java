/*
 * Runs a two-player round through each random event and checks what the event does to both
 * players. Each roll resets health, effects, inventory, place and recorded titles, ticks the
 * server to the event's due tick and reads the event from anna's first title. The helpers timer,
 * effect and health check the players field that the test method sets. timer also advances the
 * server, so its ticks come off the next roll's wait.
 */
package de.IxdaRo.MoleCraft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_16_R3.Actions;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.Test;

import de.IxdaRo.MoleCraft.Stats.LobbyCountdown;

public class RoundEventsTest extends PluginTest {

	private List<Player> players;

	/**
	 * The random events, with their digging and void rules. RandomEventTask picks its case from a new unseeded Random, first
	 * Event.Timer.Start seconds after the game starts, then every Event.Timer.New seconds, so the rolls run until each
	 * of the fifteen cases has come, each checked by its title as it comes, and no title comes between two rolls.
	 */
	@Test
	public void eachRandomEventDoesWhatItsCaseSays() throws Exception {
		start(true);
		// Light is set to 10 seconds, the length whose countdown timer() expects to read 9 down to
		// 1.
		Main.settingsConfig.set("Event.Light.Duration", "10");
		// At 20 ticks a second, a 3-second start is the first wait of 60 ticks, and an 11-second
		// period is the 220 ticks each later roll waits.
		Main.settingsConfig.set("Event.Timer.Start", "3");
		Main.settingsConfig.set("Event.Timer.New", "11");
		players = startRound("EventAnna", "EventBen");
		Player anna = players.get(0), ben = players.get(1);
		List<Entity> world = anna.getWorld().entities;
		Set<String> seen = new HashSet<>();
		int wait = 60;
		// Cases come at random, so the loop ends on all fifteen titles seen or after 1500 rolls,
		// and the final assertion catches any case that never came.
		for (int roll = 0; seen.size() < 15 && roll < 1500; roll++) {
			for (Player p : players) {
				p.setHealth(15);
				for (PotionEffect effect : p.getActivePotionEffects())
					p.removePotionEffect(effect.getType());
				p.getInventory().clear();
				p.setItemInHand(new ItemStack(Material.IRON_SHOVEL));
				// Anna goes back to the Blue spawn and ben to the Red one every roll, which gives
				// Switch two known places to exchange.
				p.teleport(LobbyCountdown.loadLocation(p == anna ? "TeamSpawn.BLUE" : "TeamSpawn.RED"));
				// These are cleared so that titles.get(0) below is this roll's event and timer()
				// sees only this event's bars.
				p.titles.clear();
				p.actionBars.clear();
			}
			int entities = world.size();
			server.tick(wait - 1);
			// No title one tick early shows that the event did not come before its due tick.
			assertTrue(anna.titles.isEmpty());
			server.tick(1);
			// Later rolls wait 220 ticks. A case that calls timer() subtracts its 181 ticks,
			// leaving 39, so the next roll still lands on the period.
			wait = 220;
			if (anna.titles.isEmpty())
				continue;
			String event = anna.titles.get(0);
			seen.add(event);
			List<Entity> spawned = world.subList(entities, world.size());
			switch (event) {
			case "§r|§aLight!":
				Location air = anna.getLocation().add(1, 0, 0);
				// With nothing underneath, the first move leaves the block as air. After dirt is
				// set below, the same move places a torch.
				Actions.move(anna, air);
				assertEquals(Material.AIR, air.getBlock().getType());
				Actions.setBlock(air.getBlockX(), air.getBlockY() - 1, air.getBlockZ(), Material.DIRT);
				Actions.move(anna, air);
				assertEquals(Material.TORCH, air.getBlock().getType());
				Actions.setBlock(air.getBlockX(), air.getBlockY() - 1, air.getBlockZ(), Material.AIR);
				air.getBlock().setType(Material.AIR);
				wait -= timer(Main.lightEventPlayers);
				break;
			case "§r|§aBon Appetit!":
				effect(PotionEffectType.SATURATION, 200, 4);
				break;
			case "§r|§aHalf-Life":
				health(10);
				break;
			case "§r|§aBonus Chest":
			case "§r|§aInventory drop":
				// Both cases drop an item at each player: a chest for Bonus Chest, which keeps the
				// shovel in the inventory, or the shovel itself for Inventory drop, which removes
				// it.
				Material dropped = event.endsWith("Chest") ? Material.CHEST : Material.IRON_SHOVEL;
				for (Player p : players) {
					assertTrue(spawned.stream().anyMatch(e -> e instanceof Item && ((Item) e).getItemStack().getType() == dropped
							&& e.getLocation().distance(p.getLocation()) < 1));
					assertEquals(event.endsWith("Chest"), p.getInventory().contains(Material.IRON_SHOVEL));
				}
				break;
			case "§r|§aFull Life":
				health(20);
				break;
			case "§r|§aWarning poison!":
				effect(PotionEffectType.POISON, 200, 1);
				break;
			case "§r|§aExplosion!":
				for (Player p : players)
					assertTrue(spawned.stream().anyMatch(e -> e instanceof TNTPrimed && e.getLocation().equals(p.getEyeLocation())
							&& ((TNTPrimed) e).getFuseTicks() == 200 && ((TNTPrimed) e).isIncendiary() && ((TNTPrimed) e).getYield() == 6));
				break;
			case "§r|§aHalf Heart":
				health(1);
				break;
			case "§r|§aSpeed":
				effect(PotionEffectType.SPEED, 600, 2);
				break;
			case "§r|§aFreeze":
				effect(PotionEffectType.SLOW, 220, 255);
				break;
			case "§r|§aSuper shovel":
				// Index i maps to x = i / 9 - 1, y = 40 + i / 3 % 3 - 1 and z = i % 3 - 1, a 3×3×3
				// cube around (0, 40, 0). For example, i = 26 is (1, 41, 1), which is turned to
				// stone next.
				for (int i = 0; i < 27; i++)
					Actions.setBlock(i / 9 - 1, 40 + i / 3 % 3 - 1, i % 3 - 1, Material.DIRT);
				Actions.setBlock(1, 41, 1, Material.STONE);
				Actions.setBlock(2, 40, 0, Material.DIRT);
				// Stone does not break, so nothing around it is dug.
				assertFalse(Actions.breakBlock(anna, 1, 41, 1));
				assertEquals(Material.DIRT, anna.getWorld().getType(0, 40, 0));
				assertTrue(Actions.breakBlock(anna, 0, 40, 0));
				for (int i = 0; i < 27; i++)
					assertEquals(i == 26 ? Material.STONE : Material.AIR, anna.getWorld().getType(i / 9 - 1, 40 + i / 3 % 3 - 1, i % 3 - 1));
				assertEquals(Material.DIRT, anna.getWorld().getType(2, 40, 0));
				wait -= timer(Main.diggingPlayers);
				break;
			case "§r|§aRegeneration earth":
				Actions.setBlock(0, 40, 0, Material.DIRT);
				Actions.breakBlock(anna, 0, 40, 0);
				// Health was reset to 15 for the roll, so 16 shows one point gained for one dirt
				// block.
				assertEquals(16, anna.getHealth(), 0);
				wait -= timer(Main.regenerationEventPlayers);
				break;
			case "§r|§aExperience earth":
				Actions.setBlock(0, 40, 0, Material.DIRT);
				int exp = anna.getTotalExperience();
				Actions.breakBlock(anna, 0, 40, 0);
				assertEquals(exp + 5, anna.getTotalExperience());
				wait -= timer(Main.experienceEventPlayers);
				break;
			case "§r|§aSwitch":
				assertEquals(new Location(anna.getWorld(), -50, 61, 0), anna.getLocation());
				assertEquals(new Location(anna.getWorld(), 50, 61, 0), ben.getLocation());
				assertEquals(List.of(event), ben.titles);
				break;
			default:
				fail(event);
			}
		}
		assertEquals(15, seen.size());
	}

	/** The event's timer shows the seconds left each second and takes its players out of the event's list at 0. */
	private int timer(List<Player> marked) {
		List<String> bars = new ArrayList<>();
		for (int s = 9; s >= 1; s--)
			bars.add("§f-= Event for " + s + " seconds =-");
		// Every player must be marked when the event starts, so a player the event left out fails
		// here.
		assertTrue(marked.containsAll(players));
		server.tick(181);
		for (Player p : players) {
			assertEquals(bars, p.actionBars);
			assertFalse(marked.contains(p));
		}
		return 181;
	}

	private void effect(PotionEffectType type, int ticks, int amplifier) {
		for (Player p : players) {
			assertEquals(ticks, p.getPotionEffect(type).getDuration());
			assertEquals(amplifier, p.getPotionEffect(type).getAmplifier());
		}
	}

	private void health(double health) {
		for (Player p : players)
			assertEquals(health, p.getHealth(), 0);
	}
}
