package org.bukkit.event.player;

import org.bukkit.entity.Player;

/** Stand-in for Bukkit's PlayerPickupItemEvent. */
public class PlayerPickupItemEvent extends PlayerEvent {
	/**
	 * Bukkit's also takes the item and the remaining count.
	 */
	public PlayerPickupItemEvent(Player player) {
		super(player);
	}
}
