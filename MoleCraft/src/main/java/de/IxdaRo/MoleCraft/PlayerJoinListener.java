/*
 * Listens for player joins and, for a player whose list name matches one fixed name, schedules a
 * JoinMessageTask on the main server thread.
 */
package de.IxdaRo.MoleCraft;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoinListener implements Listener {

	@EventHandler
    public void onPlayerJoin(PlayerJoinEvent e) {

        Player p = e.getPlayer();

        // The tab-list name is compared, not the account name, and case is ignored.
        if (p.getPlayerListName().equalsIgnoreCase("ExampleDev")) {
            // The message is sent 10 ticks after the join, about half a second at 20 ticks per
            // second.
            Bukkit.getScheduler().scheduleSyncDelayedTask(Main.instance, new JoinMessageTask(this, p), 10L);
        }
    }
}
