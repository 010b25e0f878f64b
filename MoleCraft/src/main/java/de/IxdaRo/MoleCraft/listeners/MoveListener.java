/*
 * Reacts to each player move. It holds frozen players to their starting block column, places a
 * torch at the feet of players in lightEventPlayers, and handles falls to y 0 or below. Outside
 * lobby and restart such a fall kills the player; in lobby or restart it teleports them to the
 * Lobby location.
 */
package de.IxdaRo.MoleCraft.listeners;

import de.IxdaRo.MoleCraft.GameState;
import de.IxdaRo.MoleCraft.Main;
import de.IxdaRo.MoleCraft.scoreboard.utils.BlockType;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class MoveListener
  implements Listener
{
  @EventHandler
  public void onPlayerMove(PlayerMoveEvent e)
  {
    Player p = e.getPlayer();
    World world = p.getWorld();
    Location loc = p.getLocation();
    if (Main.frozenPlayers.contains(p))
    {
      Location from = e.getFrom();
      Location to = e.getTo();
      // Only the block X and Z are compared, so looking around or moving vertically inside one
      // block is allowed. For example, moving from x 10.7 to 11.1 floors 10 to 11 and teleports
      // back to x 10.0, keeping the old y, yaw and pitch.
      double x = Math.floor(from.getX());
      double z = Math.floor(from.getZ());
      if ((Math.floor(to.getX()) != x) || (Math.floor(to.getZ()) != z)) {
        p.teleport(new Location(from.getWorld(), x + 0.0D, from.getY(), z + 0.0D, from.getYaw(), from.getPitch()));
      }
    }
    int x = loc.getBlockX();
    int y = loc.getBlockY();
    int z = loc.getBlockZ();
    // A torch appears only while the player is on ground and the block at their feet is air, so
    // existing blocks are never replaced.
    if ((p.isOnGround()) && (Main.lightEventPlayers.contains(p)) && 
      (world.getBlockAt(x, y, z).getType() == BlockType.AIR.getMaterial()))
    {
      world.getBlockAt(x, y, z).setType(BlockType.TORCH.getMaterial());
      world.getBlockAt(x, y, z);
    }
    if ((Main.getGameState() != GameState.LOBBY) && (Main.getGameState() != GameState.RESTART))
    {
      if (!p.isDead())
      {
        // Y at or below 0 counts as falling out of the map; health drops to 0 and a long wither
        // effect is added.
        if (p.getLocation().getY() <= 0.0D)
        {
          p.getWorld().playEffect(p.getLocation().add(0.0D, 0.0D, 0.0D), Effect.MOBSPAWNER_FLAMES, 1);
          p.setHealth(0.0D);
          p.addPotionEffect(new PotionEffect(PotionEffectType.WITHER, 2555555, 2555555, true));
        }
      }
    }
    else if (p.getLocation().getY() <= 0.0D) {
      p.teleport(loadLocation("Lobby"));
    }
  }
  
  /**
   * Reads id.world, id.x, id.y, id.z, id.yaw and id.pitch from locationsConfig; getDouble gives
   * 0.0 for missing keys.
   */
  private Location loadLocation(String id)
  {
    World world = Bukkit.getWorld(Main.locationsConfig.getString(id + ".world"));
    double x = Main.locationsConfig.getDouble(id + ".x");
    double y = Main.locationsConfig.getDouble(id + ".y");
    double z = Main.locationsConfig.getDouble(id + ".z");
    double yaw = Main.locationsConfig.getDouble(id + ".yaw");
    double pitch = Main.locationsConfig.getDouble(id + ".pitch");
    return new Location(world, x, y, z, (float)yaw, (float)pitch);
  }
}
