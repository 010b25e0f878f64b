/*
 * Protects item frames and the dragon egg. Entities cannot break frames, frames cannot be damaged,
 * and a frame that already holds an item cannot be right-clicked. Clicks on a dragon egg are
 * cancelled unless the player is in buildModePlayers.
 */
package de.IxdaRo.MoleCraft.listeners;

import de.IxdaRo.MoleCraft.Main;
import de.IxdaRo.MoleCraft.scoreboard.utils.BlockType;

import org.bukkit.entity.ItemFrame;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.hanging.HangingBreakByEntityEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public class ItemFrameListener implements Listener {

	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent event) {
		Player p = event.getPlayer();
		if (Main.buildModePlayers.contains(p)) {
			if (event.getClickedBlock() != null) {
				if (event.getClickedBlock().getType() == BlockType.DRAGON_EGG.toMaterial()) {
					// Uncancelling here lets builders use the egg even when an earlier listener
					// cancelled the click.
					event.setCancelled(false);
				}
			}
		} else {
			if (event.getClickedBlock() != null) {
				if (event.getClickedBlock().getType() == BlockType.DRAGON_EGG.toMaterial()) {
					event.setCancelled(true);
				}
			}
		}
	}

	@EventHandler
	public void onHangingBreak(HangingBreakByEntityEvent event) {
		if (event.getEntity() instanceof ItemFrame) {
			event.setCancelled(true);
		}
	}

	@EventHandler
	public void onItemFrameDamage(EntityDamageEvent event) {
		if (event.getEntity() instanceof ItemFrame) {
			event.setCancelled(true);
		}
	}

	@EventHandler
	public void onItemFrameInteract(PlayerInteractEntityEvent event) {
		if (!event.isCancelled()) {
			if (event.getRightClicked() instanceof ItemFrame) {
				ItemFrame frame = (ItemFrame) event.getRightClicked();
				// Only a frame holding an item is locked, so an empty frame can still take one.
				if (!frame.getItem().getType().equals(BlockType.AIR.toMaterial())) {
					event.setCancelled(true);
				}
			}
		}
	}
}
