/*
 * Counts down the ladder event timer's shared countdown each run. While it stays at 1 or more,
 * alive players see the remaining seconds in the action bar. At 0 it cancels itself through the
 * static LadderEffectTimer.taskId.
 */
package de.IxdaRo.MoleCraft.Stats;

import de.IxdaRo.MoleCraft.Main;
import de.IxdaRo.MoleCraft.scoreboard.utils.MessageSender;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

final class LadderEffectTask
implements Runnable {
	final LadderEffectTimer timer;
	
	LadderEffectTask(LadderEffectTimer ladderEffectTimer) {
		this.timer = ladderEffectTimer;
	}

	public void run() {
		timer.countdown--;
		if (timer.countdown >= 1) {
			for (Player players : Main.alivePlayers) {
				// %seconds% gets the count after the decrement, e.g. a count of 5 shows 4 on the
				// next run.
				MessageSender.sendActionBar(players, timer.settings.actionbarEvent.replace("%seconds%", timer.countdown + ""));
			}
			
		}
         
		// Ends the event: cancels itself and takes alive players back out of regenerationEventPlayers.
		if (timer.countdown == 0) {
			Bukkit.getScheduler().cancelTask(LadderEffectTimer.taskId);
			for (Player players : Main.alivePlayers) {
				Main.regenerationEventPlayers.remove(players);
			}
         }
	}
}
