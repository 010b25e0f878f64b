package de.IxdaRo.MoleCraft.Stats;

import de.IxdaRo.MoleCraft.Main;
import de.IxdaRo.MoleCraft.scoreboard.Messages;
import de.IxdaRo.MoleCraft.scoreboard.utils.MessageSender;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

/**
 * Timer of the super-shovel event: shows the seconds left in the action bar and, at 0, takes the
 * alive players back out of diggingPlayers.
 */
public class SuperShovelEventTimer implements Runnable {

	Messages settings = new Messages();

	public static int taskId;
	public int countdown = settings.eventSupershovelDuration;

	public void start() {
		taskId = Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.instance, this, 0, 20);
	}

	public void run() {
		countdown--;
		if (countdown >= 1) {
			for (Player players : Main.alivePlayers) {
				MessageSender.sendActionBar(players, settings.actionbarEvent.replace("%seconds%", countdown + ""));
			}
		}
		if (countdown == 0) {
			Bukkit.getScheduler().cancelTask(SuperShovelEventTimer.taskId);
			for (Player players : Main.alivePlayers) {
				Main.diggingPlayers.remove(players);
			}
		}
	}
}
