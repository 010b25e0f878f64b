/*
 * Runnable that, when run, gives every online player a freshly built lobby sidebar through
 * JoinListener.showSidebar.
 */
package de.IxdaRo.MoleCraft.scoreboard;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

class JoinScoreboardTask implements Runnable{

	final Listener listener;
	
	JoinScoreboardTask(Listener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		for(Player player : Bukkit.getOnlinePlayers()) {
			JoinListener.showSidebar(player);
		}
}
}
