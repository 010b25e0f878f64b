/*
 * Stops any entity from targeting a player: the event is cancelled and its target cleared, so mobs
 * ignore players.
 */
package de.IxdaRo.MoleCraft.listeners;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityTargetEvent;

public class EntityTargetListener implements Listener {

	@EventHandler
	public void onEntityTarget(EntityTargetEvent event) {
		if (event.getTarget() instanceof Player) {
			event.setCancelled(true);
			event.setTarget(null);
		}
	}
}
