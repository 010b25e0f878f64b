/*
 * Starts LadderEffectTask once a second on the main thread with this instance, whose countdown
 * starts at eventRegenerationEarthDuration. The static taskId holds only the latest start.
 */
package de.IxdaRo.MoleCraft.Stats;

import de.IxdaRo.MoleCraft.Main;
import de.IxdaRo.MoleCraft.scoreboard.Messages;

import org.bukkit.Bukkit;

public class LadderEffectTimer {
	
	Messages settings = new Messages();
	
	public static int taskId;
	public int countdown = settings.eventRegenerationEarthDuration;
	
	 
	  public void start() {
		  taskId = Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.instance, new LadderEffectTask(this), 0, 20);
	  }

}
