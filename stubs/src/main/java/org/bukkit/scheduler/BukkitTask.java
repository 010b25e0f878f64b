// Stand-in for the server API type org.bukkit.scheduler.BukkitTask: one scheduled task.
package org.bukkit.scheduler;

import java.util.concurrent.Future;

import org.bukkit.plugin.Plugin;

/**
 * Only getTaskId here; real tasks also offer cancel, isSync and getOwner.
 */
public class BukkitTask {
	final int id;
	final Plugin plugin;
	final Runnable runnable;
	final boolean sync;
	final long period;
	long nextRun;
	volatile boolean cancelled;
	Future<?> future;

	BukkitTask(int id, Plugin plugin, Runnable runnable, boolean sync, long nextRun, long period) {
		this.id = id;
		this.plugin = plugin;
		this.runnable = runnable;
		this.sync = sync;
		this.nextRun = nextRun;
		this.period = period;
	}

	public int getTaskId() {
		return id;
	}
}
