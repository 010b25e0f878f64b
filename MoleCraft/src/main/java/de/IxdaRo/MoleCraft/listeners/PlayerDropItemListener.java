/*
 * Blocks item drops based on the game state and the shared spectator set, which the death listener
 * fills when a player dies.
 */
package de.IxdaRo.MoleCraft.listeners;

import de.IxdaRo.MoleCraft.GameState;
import de.IxdaRo.MoleCraft.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerDropItemEvent;

public class PlayerDropItemListener implements Listener {

    @EventHandler
    public void onPlayerDropItem(PlayerDropItemEvent e) {
        Player p = e.getPlayer();
        // No dropping in lobby, warmup or restart. In other states only spectators are blocked.
        if (Main.getGameState() == GameState.LOBBY || Main.getGameState() == GameState.RESTART || Main.getGameState() == GameState.WARMUP) {
            e.setCancelled(true);
        } else {
            // A dead player is blocked from the moment their death is handled, since that is when
            // they join Main.spectators.
            if (Main.spectators.contains(p)) {
                e.setCancelled(true);
            }
        }
    }
}
