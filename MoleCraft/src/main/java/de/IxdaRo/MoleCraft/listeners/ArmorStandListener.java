/*
 * Cancels every attempt by a player to take, swap or place items on an armor stand.
 */
package de.IxdaRo.MoleCraft.listeners;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerArmorStandManipulateEvent;

public class ArmorStandListener implements Listener {

	@EventHandler
	public void onArmorStandManipulate(PlayerArmorStandManipulateEvent event) {
		event.setCancelled(true);
	}
}
