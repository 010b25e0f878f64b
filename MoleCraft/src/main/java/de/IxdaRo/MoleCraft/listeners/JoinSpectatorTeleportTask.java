/*
 * Delayed runnable that teleports a spectator to the stored location again and reapplies
 * Main.setupSpectator, repeating the steps done at join.
 */
package de.IxdaRo.MoleCraft.listeners;

import de.IxdaRo.MoleCraft.Main;

import org.bukkit.Location;
import org.bukkit.entity.Player;

class JoinSpectatorTeleportTask
  implements Runnable
{
  private final Player player;
  private final Location location;
  
  JoinSpectatorTeleportTask(JoinListener parent, Player player, Location location)
  {
    this.player = player;
    this.location = location;
  }
  
  public void run()
  {
    this.player.teleport(this.location);
    Main.setupSpectator(this.player);
  }
}
