package de.IxdaRo.MoleCraft.Stats;

import de.IxdaRo.MoleCraft.Main;
import de.IxdaRo.MoleCraft.scoreboard.utils.MessageSender;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

final class OrbEffectTask
implements Runnable {
	final OrbEffectTimer timer;
	
	OrbEffectTask(OrbEffectTimer orbEffectTimer) {
		this.timer = orbEffectTimer;
	}
	
	public void run() {
		timer.countdown--;
		if (timer.countdown >= 1) {
			for (Player players : Main.alivePlayers) {
				MessageSender.sendActionBar(players, timer.settings.actionbarEvent.replace("%seconds%", timer.countdown + ""));
			}
			
		}
         
		// Reached one tick after the last action bar; cancels itself and takes alive players back
		// out of experienceEventPlayers.
		if (timer.countdown == 0) {
			Bukkit.getScheduler().cancelTask(OrbEffectTimer.taskId);
			for (Player players : Main.alivePlayers) {
				Main.experienceEventPlayers.remove(players);
			}
         }
	}
}
