/*
 * Runnable that sets the given player's held item to a new stack of the material BlockType.AIR
 * maps to.
 */
package de.IxdaRo.MoleCraft.listeners;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

import de.IxdaRo.MoleCraft.scoreboard.utils.BlockType;

class ClearHeldItemTask
  implements Runnable
{
  private final Player player;
  
  ClearHeldItemTask(InventoryListener parent, Player player)
  {
    this.player = player;
  }
  
  public void run()
  {
    this.player.setItemInHand(new ItemStack(BlockType.AIR.getMaterial()));
  }
}
