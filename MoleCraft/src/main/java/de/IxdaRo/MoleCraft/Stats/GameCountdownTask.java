/*
 * Lowers the static GameCountdown.countdown by one on each run. From 301, the 301st run reaches 0
 * and cancels the task through GameCountdown.taskId.
 */
package de.IxdaRo.MoleCraft.Stats;

import org.bukkit.Bukkit;

final class GameCountdownTask
implements Runnable {
	final GameCountdown countdownTimer;
	
	GameCountdownTask(GameCountdown gameCountdown) {
		this.countdownTimer = gameCountdown;
	}
	
	public void run() {
		GameCountdown.countdown--;

	    if (GameCountdown.countdown == 0) {
	      Bukkit.getScheduler().cancelTask(GameCountdown.taskId);
	    }
	}
}
