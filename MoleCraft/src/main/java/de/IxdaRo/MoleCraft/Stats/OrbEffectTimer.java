/*
 * Starts OrbEffectTask every 20 ticks with this instance. The task counts down from
 * eventExperienceEarthDuration, shows the seconds left and cancels through the static taskId.
 */
package de.IxdaRo.MoleCraft.Stats;

import de.IxdaRo.MoleCraft.Main;
import de.IxdaRo.MoleCraft.scoreboard.Messages;

import org.bukkit.Bukkit;

public class OrbEffectTimer {
	
	Messages settings = new Messages();
	
	public static int taskId;
	public int countdown = settings.eventExperienceEarthDuration;
	
	 
	  public void start() {
		  taskId = Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.instance, new OrbEffectTask(this), 0, 20);
	  }

}
