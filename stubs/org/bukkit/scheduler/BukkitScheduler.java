package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;

/** Stand-in for the server's scheduler: each tick runs every repeating task once. */
public class BukkitScheduler {
	private final List<Runnable> tasks = new ArrayList<>();

	public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
		tasks.add(task);
		return tasks.size();
	}

	/** One server tick. */
	public void tick() {
		for (Runnable task : new ArrayList<>(tasks)) task.run();
	}
}
