/*
 * Locks inventory clicks and handles the spectator teleporter menu. Clicks are cancelled in LOBBY
 * and RESTART and for spectators, unless the player is in buildModePlayers. Clicking a named head
 * in the teleporter menu teleports the clicker to that player.
 */
package de.IxdaRo.MoleCraft.listeners;

import de.IxdaRo.MoleCraft.Main;
import de.IxdaRo.MoleCraft.GameState;
import de.IxdaRo.MoleCraft.scoreboard.Messages;
import de.IxdaRo.MoleCraft.scoreboard.utils.SoundPlayer;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class PlayerTeleportMenuListener implements Listener {

	@EventHandler
	public void onInventoryClick(InventoryClickEvent event) {
		Messages m = new Messages();

		final Player p = (Player) event.getWhoClicked();

		// The buildModePlayers check runs last, so it overrides both cancels above.
		if (Main.gameState == GameState.LOBBY || Main.gameState == GameState.RESTART) {
			event.setCancelled(true);
		}

		if (Main.spectators.contains(p)) {
			event.setCancelled(true);
		}
		
		if(Main.buildModePlayers.contains(p)) {
			event.setCancelled(false);
		}
		
		if (event.getView().getTitle().equalsIgnoreCase(m.teleporterTitle)) {
			// Slot equals raw slot only in the top inventory, so clicks in the clicker's own
			// inventory are ignored.
			if ((event.getSlot() == event.getRawSlot()) && event.getCurrentItem() != null) {
				if (event.getCurrentItem().hasItemMeta()) {
					// The head's name, with colors stripped, must match an online player's exact
					// name, or the click does nothing.
					final Player target = Bukkit.getPlayerExact(ChatColor.stripColor(event.getCurrentItem().getItemMeta().getDisplayName()));
					if (target == null) {
						return;
					}
					p.setAllowFlight(true);
					p.setFlying(true);
					p.teleport(target);
					SoundPlayer.play(p, "ENTITY_ENDERMAN_TELEPORT");
					return;
				}
			}
		}
	}
}
