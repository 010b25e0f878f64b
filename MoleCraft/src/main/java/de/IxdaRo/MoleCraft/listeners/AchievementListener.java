/*
 * Cancels every achievement award, so no player receives an achievement in any game state.
 */
package de.IxdaRo.MoleCraft.listeners;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerAchievementAwardedEvent;

public class AchievementListener implements Listener {

	@EventHandler
	public void onAchievementAwarded(PlayerAchievementAwardedEvent event) {
		event.setCancelled(true);
	}
}
