/*
 * Deferred step after a player-caused death: run later on the server thread, it moves the victim
 * to the stored spectator location, applies spectator setup, removes them from their team again
 * and rebuilds their scoreboard.
 */
package de.IxdaRo.MoleCraft.listeners;

import de.IxdaRo.MoleCraft.Main;
import de.IxdaRo.MoleCraft.scoreboard.ScoreboardBuilder;
import de.IxdaRo.MoleCraft.team2.GameTeam;

import org.bukkit.Location;
import org.bukkit.entity.Player;

class DeathTeleportTask implements Runnable {

    private final Player p;
    private final Location location;
    private final GameTeam team;

    DeathTeleportTask(Player p, Location location, GameTeam team) {
        this.p = p;
        this.location = location;
        this.team = team;
    }

    @Override
    public void run() {
        p.teleport(location);
        Main.setupSpectator(p);
        team.removePlayer(p);
        ScoreboardBuilder.createScoreboard(p);
    }
}
