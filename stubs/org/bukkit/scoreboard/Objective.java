package org.bukkit.scoreboard;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for a Bukkit objective: where it shows, its title and its scores by entry. */
public class Objective {
	public final Map<String, Score> scores = new LinkedHashMap<>();
	private DisplaySlot displaySlot;
	private String displayName;

	public DisplaySlot getDisplaySlot() {
		return displaySlot;
	}

	public void setDisplaySlot(DisplaySlot displaySlot) {
		this.displaySlot = displaySlot;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public Score getScore(String entry) {
		return scores.computeIfAbsent(entry, key -> new Score());
	}
}
