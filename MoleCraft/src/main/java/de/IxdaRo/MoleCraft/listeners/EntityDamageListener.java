package de.IxdaRo.MoleCraft.listeners;

import de.IxdaRo.MoleCraft.GameState;
import de.IxdaRo.MoleCraft.Main;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

public class EntityDamageListener implements Listener {

	@EventHandler
	public void onEntityDamage(EntityDamageEvent event) {
		// The cast throws for non-player entities and the catch swallows it, so only players reach
		// the checks. Damage is blocked in LOBBY, RESTART and WARMUP, and always for Main.spectators
		// players.
		try {
			Player p = (Player) event.getEntity();
			if (Main.getGameState() == GameState.LOBBY || Main.getGameState() == GameState.RESTART || Main.getGameState() == GameState.WARMUP) {
				event.setCancelled(true);
			}
			if (Main.spectators.contains(p)) {
				event.setCancelled(true);
			}
		} catch (Exception exception) {

		}
	}

	@EventHandler
	public void onPlayerDamageCheck(EntityDamageEvent event) {
		if (!(event.getEntity().getType().equals(EntityType.PLAYER))) {
			return;
		}
	}
}
