/*
 * Counts down the fire event timer's shared countdown each run. While the decremented count is
 * still at least 1, every alive player sees it in the action bar. At 0 the task cancels itself
 * through the static FireEffectTimer.taskId.
 */
package de.IxdaRo.MoleCraft.Stats;

import de.IxdaRo.MoleCraft.Main;
import de.IxdaRo.MoleCraft.scoreboard.utils.MessageSender;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

final class FireEffectTask
implements Runnable {
	final FireEffectTimer timer;
	
	FireEffectTask(FireEffectTimer fireEffectTimer) {
		this.timer = fireEffectTimer;
	}

	public void run() {
		// The decrement comes first, so each tick shows and tests the new value.
		timer.countdown--;
		if (timer.countdown >= 1) {
			for (Player players : Main.alivePlayers) {
				MessageSender.sendActionBar(players, timer.settings.actionbarEvent.replace("%seconds%", timer.countdown + ""));
			}
			
		}
         
		// Ends the light event: cancels itself and takes alive players back out of lightEventPlayers.
		if (timer.countdown == 0) {
			Bukkit.getScheduler().cancelTask(FireEffectTimer.taskId);
			for (Player players : Main.alivePlayers) {
				Main.lightEventPlayers.remove(players);
			}
         }
	}
}
