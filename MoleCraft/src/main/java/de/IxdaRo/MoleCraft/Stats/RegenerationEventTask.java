package de.IxdaRo.MoleCraft.Stats;

import de.IxdaRo.MoleCraft.Main;
import de.IxdaRo.MoleCraft.scoreboard.utils.MessageSender;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

final class RegenerationEventTask
implements Runnable {
	final RegenerationEventTimer timer;
	
	RegenerationEventTask(RegenerationEventTimer regenerationEventTimer) {
		this.timer = regenerationEventTimer;
	}

	public void run() {
		timer.countdown--;
		if (timer.countdown >= 1) {
			for (Player players : Main.alivePlayers) {
				MessageSender.sendActionBar(players, timer.settings.actionbarEvent.replace("%seconds%", timer.countdown + ""));
			}
			
		}
         
		// Ends the event: cancels itself and takes alive players back out of regenerationEventPlayers.
		if (timer.countdown == 0) {
			Bukkit.getScheduler().cancelTask(RegenerationEventTimer.taskId);
			for (Player players : Main.alivePlayers) {
				Main.regenerationEventPlayers.remove(players);
			}
         }
	}
}
