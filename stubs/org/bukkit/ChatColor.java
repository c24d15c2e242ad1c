package org.bukkit;

/** Stand-in for Bukkit's ChatColor, handing on to BungeeCord's. */
public enum ChatColor {
	AQUA, GREEN, RED, YELLOW;

	@Override
	public String toString() {
		return net.md_5.bungee.api.ChatColor.valueOf(name()).toString();
	}

	public static String translateAlternateColorCodes(char code, String text) {
		return net.md_5.bungee.api.ChatColor.translateAlternateColorCodes(code, text);
	}
}
