package de.IxdaRo.MoleCraft.listeners;

import de.IxdaRo.MoleCraft.GameState;
import de.IxdaRo.MoleCraft.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerPickupItemEvent;

public class PickupListener
  implements Listener
{
  @EventHandler
  public void onPlayerPickupItem(PlayerPickupItemEvent e)
  {
    Player p = e.getPlayer();
    // Pickups are blocked in lobby, warmup and restart. In other states they are blocked only for
    // players listed in Main.spectators.
    if ((Main.gameState == GameState.LOBBY) || (Main.gameState == GameState.WARMUP) || (Main.gameState == GameState.RESTART)) {
      e.setCancelled(true);
    } else if (Main.spectators.contains(p)) {
      e.setCancelled(true);
    }
  }
}
