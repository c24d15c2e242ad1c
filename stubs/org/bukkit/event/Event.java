package org.bukkit.event;

/** Stand-in for a Bukkit event; every one here can be cancelled. */
public abstract class Event {
	private boolean cancelled;

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
