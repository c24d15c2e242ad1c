package me.clip.placeholderapi;

import org.bukkit.entity.Player;

/** Stand-in for the PlaceholderAPI plug-in: resolves %player_name% for the player. */
public class PlaceholderAPI {
	public static String setPlaceholders(Player player, String text) {
		return text.replace("%player_name%", player.getName());
	}
}
