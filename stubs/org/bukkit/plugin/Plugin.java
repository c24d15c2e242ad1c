package org.bukkit.plugin;

/** Stand-in for Bukkit's Plugin: a plug-in the server enables by name. */
public interface Plugin {
	String getName();

	default void onEnable() {
	}

	default void onDisable() {
	}
}
