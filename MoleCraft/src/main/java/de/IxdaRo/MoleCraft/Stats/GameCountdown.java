/*
 * Keeps a static game countdown that starts at 301, and starts GameCountdownTask to lower it once
 * a second.
 */
package de.IxdaRo.MoleCraft.Stats;

import de.IxdaRo.MoleCraft.Main;

import org.bukkit.Bukkit;

public class GameCountdown {
	
	public static int taskId;
	public static int countdown = 301;
	
	 
	  public void start() {
		  taskId = Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.instance, new GameCountdownTask(this), 0, 20);
	  }
}
