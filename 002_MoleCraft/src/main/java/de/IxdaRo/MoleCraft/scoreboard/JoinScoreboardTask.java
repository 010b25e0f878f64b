package de.IxdaRo.MoleCraft.scoreboard;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

/**
 * Scheduled task that rebuilds the lobby sidebar.
 */
class JoinScoreboardTask implements Runnable{

	final JoinListener listener;
	
	JoinScoreboardTask(JoinListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		// Every online player gets a new board, so lines that depend on the player count refresh
		// for everyone.
		for(Player player : Bukkit.getOnlinePlayers()) {
			JoinListener.showSidebar(player);
		}
}
}
