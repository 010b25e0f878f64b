/*
 * Runnable run 300 ticks after a setup-mode join; it shows a subtitle-only Setup Mode title with a
 * very long stay.
 */
package de.IxdaRo.MoleCraft.listeners;

import de.IxdaRo.MoleCraft.scoreboard.utils.TitleSender;

import org.bukkit.entity.Player;

class SetupTitleTask
  implements Runnable
{
  private final Player player;
  
  SetupTitleTask(JoinListener parent, Player player)
  {
    this.player = player;
  }
  
  public void run()
  {
    TitleSender.sendTitle(this.player, 0, 999999999, 10, "", "§cSetup Mode");
  }
}
