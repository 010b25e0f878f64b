// Stand-in for the server API type org.bukkit.scheduler.BukkitRunnable: a task that schedules itself.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable {
	private BukkitTask task;

	public synchronized BukkitTask runTaskAsynchronously(Plugin plugin) {
		return task = Bukkit.getScheduler().runTaskAsynchronously(plugin, this);
	}

	public synchronized int getTaskId() {
		if (task == null)
			throw new IllegalStateException("Not scheduled yet");
		return task.getTaskId();
	}

	public synchronized void cancel() {
		Bukkit.getScheduler().cancelTask(getTaskId());
	}
}
