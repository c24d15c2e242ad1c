package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

/** Stand-in for Bukkit's BukkitRunnable: a repeating task that can cancel itself. */
public abstract class BukkitRunnable implements Runnable {
	public void runTaskTimer(Plugin plugin, long delay, long period) {
		Bukkit.getScheduler().tasks.add(this);
	}

	public void cancel() {
		Bukkit.getScheduler().tasks.remove(this);
	}
}
