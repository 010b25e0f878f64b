/*
 * Asynchronous join task that ensures the player has a stats entry and an achievements row. It
 * then copies each achievement stored as 1 into the player's in-memory PlayerCounters.
 */
package de.IxdaRo.MoleCraft.listeners;

import de.IxdaRo.MoleCraft.scoreboard.PlayerCounters;
import de.IxdaRo.MoleCraft.stats.Achievements;
import de.IxdaRo.MoleCraft.stats.PlayerStats;

import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

class StatsLoadTask
  extends BukkitRunnable
{
  private final String uuid;
  private final Player player;
  
  StatsLoadTask(JoinListener parent, String uuid, Player player)
  {
    this.uuid = uuid;
    this.player = player;
  }
  
  /**
   * Missing rows are created first, so the five achievement reads below look up a row that exists.
   */
  public void run()
  {
    if (!PlayerStats.hasPlayer(this.uuid)) {
      PlayerStats.ensurePlayer(this.uuid);
    }
    if (!Achievements.exists(this.uuid)) {
      Achievements.createRow(this.uuid);
    }
    // Only a stored 1 is copied; any other value leaves the counter as it was.
    if (Achievements.getFirstBlood(this.uuid).intValue() == 1) {
      PlayerCounters.setFirstBlood(this.player, Integer.valueOf(1));
    }
    if (Achievements.getFirstDeath(this.uuid).intValue() == 1) {
      PlayerCounters.setFirstDeath(this.player, Integer.valueOf(1));
    }
    if (Achievements.getQuickGame(this.uuid).intValue() == 1) {
      PlayerCounters.setQuickGame(this.player, Integer.valueOf(1));
    }
    if (Achievements.getThatWasClose(this.uuid).intValue() == 1) {
      PlayerCounters.setThatWasClose(this.player, Integer.valueOf(1));
    }
    if (Achievements.getBestMan(this.uuid).intValue() == 1) {
      PlayerCounters.setBestMan(this.player, Integer.valueOf(1));
    }
  }
}
