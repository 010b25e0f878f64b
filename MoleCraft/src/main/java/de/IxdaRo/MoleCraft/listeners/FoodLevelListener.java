package de.IxdaRo.MoleCraft.listeners;

import de.IxdaRo.MoleCraft.GameState;
import de.IxdaRo.MoleCraft.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.FoodLevelChangeEvent;

public class FoodLevelListener implements Listener {

	@EventHandler
	public void onFoodLevelChange(FoodLevelChangeEvent event) {
		// Hunger changes only during INGAME, and never for Main.spectators players. That check runs
		// last, so it wins.
		if (event.getEntity() instanceof Player) {
			Player p = (Player) event.getEntity();
			if (Main.getGameState() == GameState.INGAME) {
				event.setCancelled(false);
			} else {
				event.setCancelled(true);
			}

			if (Main.spectators.contains(p)) {
				event.setCancelled(true);
			}
		}
	}
}
