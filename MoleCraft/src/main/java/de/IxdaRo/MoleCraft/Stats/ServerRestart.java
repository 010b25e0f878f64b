/*
 * Ends a round. It sets the game state to RESTART, clears event effects and stops the random event
 * and game countdown tasks. It then announces the first remaining team as the winner and starts
 * RestartCountdownTask once a second. That task is given this instance, which holds restartDelay,
 * initially 20, and its own non-static taskId.
 */
package de.IxdaRo.MoleCraft.Stats;

import de.IxdaRo.MoleCraft.GameState;
import de.IxdaRo.MoleCraft.Main;
import de.IxdaRo.MoleCraft.scoreboard.Messages;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;

public class ServerRestart {

  public ServerRestart() {
	  this.restartDelay = 20;
  }
  int restartDelay;
  public int taskId;
  Messages settings = new Messages();
  
  /**
   * Delegates to a new instance, so the restart's taskId and its restartDelay of 20 live on that
   * object, not on this one.
   */
  public void restart() {
	  new ServerRestart().beginRestart();
  }
	
  public void beginRestart() {
	  Main.gameState = GameState.RESTART;
	  RandomEventScheduler.resetEffects();
	  // The random events and the game countdown are cancelled by their static ids before the
	  // winner line is sent.
	  Bukkit.getScheduler().cancelTask(RandomEventScheduler.taskId);
	  Bukkit.getScheduler().cancelTask(GameCountdown.taskId);
	  // Requires at least one team in remainingTeams; the first entry is announced as the winner.
	  Bukkit.broadcastMessage(String.valueOf(settings.prefix) + settings.teamWin.replace("%team%", Main.remainingTeams.get(0).getChatColor() + Main.remainingTeams.get(0).getName()));
	  // RestartCountdownTask gets this instance and runs every 20 ticks. Its id is kept in the
	  // instance field taskId, unlike the static ids of the other timers.
	  this.taskId = Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.instance, new RestartCountdownTask(this), 0, 20);
  }
  
  /**
   * Uses the same key layout as LobbyCountdown.loadLocation: position.world, position.x and so on,
   * with yaw and pitch narrowed to float.
   */
  static Location loadLocation(String position) {
	  World world = Bukkit.getWorld(Main.locationsConfig.getString(String.valueOf(position) + ".world"));
	  double x = Main.locationsConfig.getDouble(String.valueOf(position) + ".x");
	  double y = Main.locationsConfig.getDouble(String.valueOf(position) + ".y");
	  double z = Main.locationsConfig.getDouble(String.valueOf(position) + ".z");
	  double yaw = Main.locationsConfig.getDouble(String.valueOf(position) + ".yaw");
	  double pitch = Main.locationsConfig.getDouble(String.valueOf(position) + ".pitch");
      return new Location(world, x, y, z, (float)yaw, (float)pitch);
  }
}
