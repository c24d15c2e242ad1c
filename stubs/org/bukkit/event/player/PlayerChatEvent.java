package org.bukkit.event.player;

import org.bukkit.entity.Player;

/** Stand-in for Bukkit's PlayerChatEvent. */
public class PlayerChatEvent extends PlayerEvent {
	/**
	 * Bukkit's also takes the message.
	 */
	public PlayerChatEvent(Player player) {
		super(player);
	}
}
