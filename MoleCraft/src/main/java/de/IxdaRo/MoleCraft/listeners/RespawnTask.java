/*
 * Forces the given player to respawn immediately through the Spigot API when run.
 */
package de.IxdaRo.MoleCraft.listeners;

import org.bukkit.entity.Player;

class RespawnTask implements Runnable {

    private final Player p;

    RespawnTask(Player p) {
        this.p = p;
    }

    @Override
    public void run() {
        p.spigot().respawn();
    }
}
