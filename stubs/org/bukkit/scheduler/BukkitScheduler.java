package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the server's scheduler: each tick runs every repeating task once. */
public class BukkitScheduler {
	final List<Runnable> tasks = new ArrayList<>();

	/** One server tick. */
	public void tick() {
		for (Runnable task : new ArrayList<>(tasks)) task.run();
	}
}
