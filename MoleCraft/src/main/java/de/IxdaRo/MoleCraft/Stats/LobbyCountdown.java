/*
 * Starts LobbyCountdownTask once a second with a fresh Messages object, and loads saved Locations
 * from the locations config. countdown and taskId are static, so the task reads and cancels
 * through the class, not through the instance it is handed.
 */
package de.IxdaRo.MoleCraft.Stats;

import de.IxdaRo.MoleCraft.Main;
import de.IxdaRo.MoleCraft.scoreboard.Messages;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;

public class LobbyCountdown {
	
	public static int taskId;
	public static int countdown = 61;
	
	 
	  public void start() {
		  Messages settings = new Messages();
		  LobbyCountdown.taskId = Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.instance, new LobbyCountdownTask(this, settings), 0, 20);
	  }
	  
	  /**
	   * Reads world, x, y, z, yaw and pitch under the given prefix, so "TeamSpawn.BLUE" reads
	   * TeamSpawn.BLUE.world, TeamSpawn.BLUE.x and so on. Yaw and pitch are stored as doubles and
	   * narrowed to float.
	   */
	  public static Location loadLocation(String position) {
		  World world = Bukkit.getWorld(Main.locationsConfig.getString(String.valueOf(position) + ".world"));
		  double x = Main.locationsConfig.getDouble(String.valueOf(position) + ".x");
		  double y = Main.locationsConfig.getDouble(String.valueOf(position) + ".y");
		  double z = Main.locationsConfig.getDouble(String.valueOf(position) + ".z");
		  double yaw = Main.locationsConfig.getDouble(String.valueOf(position) + ".yaw");
		  double pitch = Main.locationsConfig.getDouble(String.valueOf(position) + ".pitch");
	      return new Location(world, x, y, z, (float)yaw, (float)pitch);
	  }
}
