/*
 * Runs RandomEventTask on a repeating main-thread timer and clears timed event effects. Every
 * event case in RandomEventTask, and ServerRestart.beginRestart, calls resetEffects first. A new
 * event therefore begins with the four effect timers cancelled and their marker lists cleared for
 * alive players.
 */
package de.IxdaRo.MoleCraft.Stats;

import de.IxdaRo.MoleCraft.Main;
import de.IxdaRo.MoleCraft.scoreboard.Messages;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class RandomEventScheduler {
   public static int taskId;
   
   Messages settings = new Messages();

   public void start() {
      // Rolls for an event Event.Timer.Start seconds after the game starts, then every Event.Timer.New seconds.
      taskId = Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.instance, new RandomEventTask(this), settings.eventTimerStart * 20L, settings.eventTimerNew * 20L);
   }
   
   /**
    * Cancels each timer by its static id, then sets that id to -1. Only players in alivePlayers
    * are taken out of the four marker lists; any other player keeps their membership.
    */
   public static void resetEffects() {
	   Bukkit.getScheduler().cancelTask(FireEffectTimer.taskId);
	   Bukkit.getScheduler().cancelTask(SuperShovelEventTimer.taskId);
	   Bukkit.getScheduler().cancelTask(LadderEffectTimer.taskId);
	   Bukkit.getScheduler().cancelTask(OrbEffectTimer.taskId);

	   FireEffectTimer.taskId = -1;
	   SuperShovelEventTimer.taskId = -1;
	   LadderEffectTimer.taskId = -1;
	   OrbEffectTimer.taskId = -1;

	   for (Player players : Main.alivePlayers) {
		   Main.lightEventPlayers.remove(players);
		   Main.diggingPlayers.remove(players);
		   Main.regenerationEventPlayers.remove(players);
		   Main.experienceEventPlayers.remove(players);
	   }
   }
}
