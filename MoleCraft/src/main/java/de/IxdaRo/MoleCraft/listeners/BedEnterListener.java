/*
 * Cancels every bed entry, so players can never lie down or sleep.
 */
package de.IxdaRo.MoleCraft.listeners;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerBedEnterEvent;

public class BedEnterListener implements Listener {

	@EventHandler
	public void onBedEnter(PlayerBedEnterEvent event) {
		event.setCancelled(true);
	}
}
