/*
 * Deferred step after a death with no player killer: run later on the server thread, it moves the
 * victim to the stored spectator location, applies spectator setup and removes them from their
 * team.
 */
package de.IxdaRo.MoleCraft.listeners;

import de.IxdaRo.MoleCraft.Main;
import de.IxdaRo.MoleCraft.team2.GameTeam;

import org.bukkit.Location;
import org.bukkit.entity.Player;

class NoKillerDeathTeleportTask implements Runnable {

    private final Player p;
    private final Location location;
    private final GameTeam team;

    NoKillerDeathTeleportTask(Player p, Location location, GameTeam team) {
        this.p = p;
        this.location = location;
        this.team = team;
    }

    @Override
    public void run() {
        p.teleport(location);
        Main.setupSpectator(p);
        team.removePlayer(p);
    }
}
