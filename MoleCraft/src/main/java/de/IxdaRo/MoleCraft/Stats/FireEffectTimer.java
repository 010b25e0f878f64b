/*
 * Starts FireEffectTask once a second on the main thread. The task is given this instance, whose
 * countdown starts at the eventLightDuration setting.
 */
package de.IxdaRo.MoleCraft.Stats;

import de.IxdaRo.MoleCraft.Main;
import de.IxdaRo.MoleCraft.scoreboard.Messages;

import org.bukkit.Bukkit;

public class FireEffectTimer {
	Messages settings = new Messages();
	
	public static int taskId;
	public int countdown = settings.eventLightDuration;
	
	 
	  public void start() {
		  taskId = Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.instance, new FireEffectTask(this), 0, 20);
	  }

}
