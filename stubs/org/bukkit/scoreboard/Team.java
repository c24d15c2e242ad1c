package org.bukkit.scoreboard;

/** Stand-in for a Bukkit team; what it shows is not drawn. */
public class Team {
	public void addEntry(String entry) {
	}

	public void setPrefix(String prefix) {
	}
}
