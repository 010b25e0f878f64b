/*
 * Launch events from player shooters are stopped outside INGAME or while the shooter is a
 * spectator.
 */
package de.IxdaRo.MoleCraft.listeners;

import de.IxdaRo.MoleCraft.GameState;
import de.IxdaRo.MoleCraft.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileLaunchEvent;

public class ProjectileListener implements Listener {

    /**
     * Players launch projectiles only in game, and never while listed in Main.spectators.
     */
    @EventHandler
    public void onProjectileLaunch(ProjectileLaunchEvent e) {
        // Shooters that are not players, such as dispensers or mobs, are never cancelled here.
        if (e.getEntity().getShooter() instanceof Player) {
            Player p = (Player) e.getEntity().getShooter();
            // WARMUP and LOBBY both fail the INGAME test, so players cannot shoot or throw before
            // the game starts.
            if (Main.gameState != GameState.INGAME || Main.spectators.contains(p)) {
                e.setCancelled(true);
            }
        }
    }
}
