package de.IxdaRo.MoleCraft.scoreboard;

import de.IxdaRo.MoleCraft.Main;

import org.bukkit.Bukkit;
import org.bukkit.event.Listener;

public class ActionBarScheduler implements Listener {
   public void start() {
      Messages settings = new Messages();
      // Runs ActionBarTask on the main thread every 20 ticks, starting at once. The task id is
      // stored in Main.actionBarTaskId.
      Main.actionBarTaskId = Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.instance, new ActionBarTask(this, settings), 0L, 20L);
   }
}
