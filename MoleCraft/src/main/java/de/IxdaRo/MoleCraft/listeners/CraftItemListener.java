/*
 * Cancels every crafting result taken, so no player can craft any item.
 */
package de.IxdaRo.MoleCraft.listeners;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.CraftItemEvent;

public class CraftItemListener implements Listener {

	@EventHandler
	public void onCraftItem(CraftItemEvent event) {
		event.setCancelled(true);
	}
}
