// Stand-in for the server's scheduler: sync tasks run when the server ticks, async tasks on a thread pool.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.bukkit.craftbukkit.v1_16_R3.CraftServer;
import org.bukkit.plugin.Plugin;

public class ServerScheduler implements BukkitScheduler {
	private final CraftServer server;
	private final Map<Integer, BukkitTask> tasks = new LinkedHashMap<>();
	private final List<Future<?>> running = new ArrayList<>();
	private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
		Thread t = new Thread(r, "Async task");
		t.setDaemon(true);
		return t;
	});
	private int nextId = 1;
	private long currentTick;

	public ServerScheduler(CraftServer server) {
		this.server = server;
	}

	private synchronized BukkitTask add(Plugin plugin, Runnable runnable, boolean sync, long delay, long period) {
		BukkitTask task = new BukkitTask(nextId++, plugin, runnable, sync, currentTick + Math.max(0, delay), period);
		tasks.put(task.id, task);
		return task;
	}

	@Override
	public int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) {
		return runTaskLater(plugin, task, delay).getTaskId();
	}

	@Override
	public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
		// A period below 1 becomes 1 here, so a negative period repeats every tick; the real
		// scheduler turns 0 into 1 but treats a negative period as not repeating.
		return add(plugin, task, true, delay, Math.max(1, period)).getTaskId();
	}

	@Override
	public BukkitTask runTask(Plugin plugin, Runnable task) {
		return runTaskLater(plugin, task, 0);
	}

	@Override
	public BukkitTask runTaskLater(Plugin plugin, Runnable task, long delay) {
		return add(plugin, task, true, delay, 0);
	}

	@Override
	public BukkitTask runTaskAsynchronously(Plugin plugin, Runnable runnable) {
		BukkitTask task = add(plugin, runnable, false, 0, 0);
		synchronized (this) {
			// The task goes to the pool at once, while the real scheduler starts async tasks only
			// after the next tick.
			task.future = pool.submit(() -> {
				try {
					if (!task.cancelled)
						runnable.run();
				} catch (Throwable e) {
					server.error("Async task #" + task.id + " of " + plugin.getName() + " failed", e);
				} finally {
					synchronized (this) {
						tasks.remove(task.id);
					}
				}
			});
			running.add(task.future);
		}
		return task;
	}

	@Override
	public synchronized void cancelTask(int taskId) {
		BukkitTask task = tasks.remove(taskId);
		if (task != null)
			task.cancelled = true;
	}

	@Override
	public synchronized void cancelTasks(Plugin plugin) {
		for (BukkitTask task : new ArrayList<>(tasks.values())) {
			if (task.plugin == plugin)
				cancelTask(task.id);
		}
	}

	/** One server tick: runs, in order, the sync tasks that are due; tasks added meanwhile wait for the next tick. */
	public void tick() {
		List<BukkitTask> due;
		synchronized (this) {
			currentTick++;
			due = tasks.values().stream().filter(t -> t.sync && t.nextRun <= currentTick)
					.sorted(Comparator.comparingLong((BukkitTask t) -> t.nextRun).thenComparingInt(t -> t.id)).toList();
		}
		for (BukkitTask task : due) {
			if (task.cancelled)
				continue;
			try {
				task.runnable.run();
			} catch (Throwable e) {
				server.error("Task #" + task.id + " of " + task.plugin.getName() + " failed", e);
			}
			synchronized (this) {
				if (task.period > 0)
					task.nextRun = currentTick + task.period;
				else
					tasks.remove(task.id);
			}
		}
	}

	/** Blocks until every async task, including those started meanwhile, has finished. */
	public void waitForAsync() {
		while (true) {
			Future<?> next;
			synchronized (this) {
				running.removeIf(Future::isDone);
				if (running.isEmpty())
					return;
				next = running.get(0);
			}
			try {
				next.get();
			} catch (Exception e) {
				// the task itself reported its failure
			}
		}
	}

	public void shutdown() {
		synchronized (this) {
			for (BukkitTask task : tasks.values())
				task.cancelled = true;
			tasks.clear();
		}
		pool.shutdown();
		try {
			pool.awaitTermination(30, TimeUnit.SECONDS);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}
}
