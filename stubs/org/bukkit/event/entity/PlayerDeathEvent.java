package org.bukkit.event.entity;

import org.bukkit.event.Event;

/** Stand-in for Bukkit's PlayerDeathEvent: the message the server broadcasts. */
public class PlayerDeathEvent extends Event {
	private String deathMessage;

	public PlayerDeathEvent(String deathMessage) {
		this.deathMessage = deathMessage;
	}

	public String getDeathMessage() {
		return deathMessage;
	}

	public void setDeathMessage(String deathMessage) {
		this.deathMessage = deathMessage;
	}
}
