package de.IxdaRo.MoleCraft.Stats;

import de.IxdaRo.MoleCraft.Main;
import de.IxdaRo.MoleCraft.scoreboard.utils.MessageSender;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

final class LightEventTask
implements Runnable {
	final LightEventTimer timer;
	
	LightEventTask(LightEventTimer lightEventTimer) {
		this.timer = lightEventTimer;
	}

	public void run() {
		timer.countdown--;
		if (timer.countdown >= 1) {
			for (Player players : Main.alivePlayers) {
				MessageSender.sendActionBar(players, timer.settings.actionbarEvent.replace("%seconds%", timer.countdown + ""));
			}
			
		}
         
		// Ends the light event: cancels itself and takes alive players back out of lightEventPlayers.
		if (timer.countdown == 0) {
			Bukkit.getScheduler().cancelTask(LightEventTimer.taskId);
			for (Player players : Main.alivePlayers) {
				Main.lightEventPlayers.remove(players);
			}
         }
	}
}
