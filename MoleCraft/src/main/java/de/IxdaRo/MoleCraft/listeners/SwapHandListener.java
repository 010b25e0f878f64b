/*
 * Cancels every hand-swap event, so no player can swap items between main and off hand.
 */
package de.IxdaRo.MoleCraft.listeners;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerSwapHandItemsEvent;

public class SwapHandListener
  implements Listener
{
  @EventHandler
  public void onSwapHandItems(PlayerSwapHandItemsEvent e)
  {
    e.setCancelled(true);
  }
}
