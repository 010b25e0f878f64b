/*
 * Allows block placing only during INGAME or for buildModePlayers, never for spectators, and
 * during INGAME can turn placed TNT into lit TNT.
 */
package de.IxdaRo.MoleCraft.listeners;

import de.IxdaRo.MoleCraft.GameState;
import de.IxdaRo.MoleCraft.Main;
import de.IxdaRo.MoleCraft.scoreboard.Messages;
import de.IxdaRo.MoleCraft.scoreboard.utils.BlockType;

import org.bukkit.entity.Player;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

public class BlockPlaceListener implements Listener {

	@EventHandler
	public void onBlockPlace(BlockPlaceEvent event) {
		Messages m = new Messages();
		Player p = event.getPlayer();
		// Outside INGAME only buildModePlayers may place blocks. Main.spectators players never
		// may, since that check comes after this one.
		if (Main.getGameState() != GameState.INGAME && !Main.buildModePlayers.contains(p)) {
			event.setCancelled(true);
		} else {
			event.setCancelled(false);
		}
		if (Main.spectators.contains(p)) {
			event.setCancelled(true);
		}

		if (Main.getGameState() == GameState.INGAME) {
			// The setting is matched as a substring, so any value containing "true" turns it on.
			if (m.settingsAutoTnt.contains("true")) {
				// The item in hand is checked, not the placed block; for TNT, a primed TNT entity
				// spawns at the block's spot and the placed block becomes air.
				if (p.getInventory().getItemInHand().getType() == BlockType.TNT.toMaterial()) {
					event.getBlock().getLocation().getWorld().spawn(event.getBlock().getLocation(), TNTPrimed.class);
					event.getBlock().setType(BlockType.AIR.toMaterial());
				}
			}
		}
	}
}
