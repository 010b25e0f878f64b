package de.IxdaRo.MoleCraft.listeners;

import de.IxdaRo.MoleCraft.Stats.LobbyCountdown;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerRespawnEvent;

public class PlayerRespawnListener implements Listener {

    /**
     * Everyone respawns at the Spectator location of Locations.yml, where the dead become
     * spectators.
     */
    @EventHandler
    public void onPlayerRespawn(PlayerRespawnEvent e) {
        e.setRespawnLocation(LobbyCountdown.loadLocation("Spectator"));
    }
}
