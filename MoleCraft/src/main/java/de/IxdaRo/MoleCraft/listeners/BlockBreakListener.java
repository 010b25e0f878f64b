/*
 * Decides whether a block break goes through, then applies the digging effects. Cancellation is
 * set in layers, and each later check overrides the earlier ones: game state, build mode, the
 * INGAME material rules, and finally spectators. If the break still stands, digging players
 * holding a shovel clear the dirt around it. Dirt breaks can also heal players in
 * Main.regenerationEventPlayers or give experience to players in Main.experienceEventPlayers.
 */
package de.IxdaRo.MoleCraft.listeners;

import de.IxdaRo.MoleCraft.GameState;
import de.IxdaRo.MoleCraft.Main;
import de.IxdaRo.MoleCraft.scoreboard.utils.BlockType;

import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;

public class BlockBreakListener implements Listener {

	@EventHandler
	public void onBlockBreak(BlockBreakEvent event) {
		Player p = event.getPlayer();
		Block b = event.getBlock();
		if (Main.getGameState() != GameState.INGAME) {
			event.setCancelled(true);
		}
		// buildModePlayers may break blocks outside INGAME. During INGAME the material check
		// below replaces this.
		if (Main.buildModePlayers.contains(p)) {
			event.setCancelled(false);
		}

		// Check if block break is allowed
		if (Main.getGameState() == GameState.INGAME) {
			// During INGAME only dirt and torches break normally; every other block is cancelled
			// here, even for buildModePlayers.
			if ((b.getType() == BlockType.DIRT.toMaterial()) || b.getType() == BlockType.TORCH.toMaterial()) {
				event.setCancelled(false);
			} else {
				event.setCancelled(true);
			}

			if (b.getType() == BlockType.COBWEB.toMaterial()) {
				// Cobweb and TNT are removed by hand instead: the break stays cancelled, the block
				// becomes air, and one item of its own kind drops at its spot.
				event.setCancelled(true);
				b.setType(BlockType.AIR.toMaterial());
				b.getWorld().dropItem(b.getLocation(), new ItemStack(BlockType.COBWEB.toMaterial()));
			}

			if (b.getType() == BlockType.TNT.toMaterial()) {
				event.setCancelled(true);
				b.setType(BlockType.AIR.toMaterial());
				b.getWorld().dropItem(b.getLocation(), new ItemStack(BlockType.TNT.toMaterial()));
			}
		}
		// Main.spectators players can never break a block, whatever was decided above.
		if (Main.spectators.contains(p)) {
			event.setCancelled(true);
		}

		// Any shovel while digging, when the break goes through: break the surrounding 3x3x3 dirt
		if (!event.isCancelled() && (((p.getItemInHand().getType() == BlockType.WOODEN_SHOVEL.toMaterial()) && (Main.diggingPlayers.contains(p)))
				|| ((p.getItemInHand().getType() == BlockType.STONE_SHOVEL.toMaterial()) && (Main.diggingPlayers.contains(p)))
				|| ((p.getItemInHand().getType() == BlockType.IRON_SHOVEL.toMaterial()) && (Main.diggingPlayers.contains(p)))
				|| ((p.getItemInHand().getType() == BlockType.GOLDEN_SHOVEL.toMaterial()) && (Main.diggingPlayers.contains(p)))
				|| ((p.getItemInHand().getType() == BlockType.DIAMOND_SHOVEL.toMaterial()) && (Main.diggingPlayers.contains(p))))) {
			Location blockLocation = event.getBlock().getLocation();
			// The cube starts one block lower on each axis, so a break at (10, 64, 5) covers x
			// 9..11, y 63..65 and z 4..6, which is 27 positions including the broken block itself;
			// only dirt among them is dropped and cleared.
			int x1 = blockLocation.getBlockX() - 1;
			int y1 = blockLocation.getBlockY() - 1;
			int z1 = blockLocation.getBlockZ() - 1;

			for (int x2 = x1; x2 < x1 + 3; x2++) {
				for (int y2 = y1; y2 < y1 + 3; y2++) {
					for (int z2 = z1; z2 < z1 + 3; z2++) {
						Block block = blockLocation.getWorld().getBlockAt(x2, y2, z2);
						if (!block.isEmpty()) {
							if (block.getType() == BlockType.DIRT.toMaterial()) {
								block.getWorld().dropItem(block.getLocation(), new ItemStack(block.getType()));
								block.setType(BlockType.AIR.toMaterial());
							}
						}
					}
				}
			}
		}

		// Heal half a heart when digging dirt
		if (event.getBlock().getType() == BlockType.DIRT.toMaterial()) {
			if (Main.regenerationEventPlayers.contains(p)) {
				if (p.getHealth() != 20) {
					// Health grows by one point, capped at 20: at 19.5 it becomes min(20.5, 20) =
					// 20.
					p.setHealth(Math.min(p.getHealth() + 1, 20));
				}
			}
		}
		
		// Give 5 experience when digging dirt
		if (event.getBlock().getType() == BlockType.DIRT.toMaterial()) {
			if (Main.experienceEventPlayers.contains(p)) {
				p.giveExp(5);
			}
		}
	}
}
