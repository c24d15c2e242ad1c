package org.bukkit;

/** Stand-in for Bukkit's Material: the blocks the plug-in names. */
public enum Material {
	CHEST, ENDER_CHEST
}
