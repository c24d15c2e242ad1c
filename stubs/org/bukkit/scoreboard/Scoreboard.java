package org.bukkit.scoreboard;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Stand-in for a Bukkit scoreboard: its objectives and team names. */
public class Scoreboard {
	private final List<Objective> objectives = new ArrayList<>();
	private final Set<String> teams = new HashSet<>();

	public Objective registerNewObjective(String name, String criteria) {
		Objective objective = new Objective();
		objectives.add(objective);
		return objective;
	}

	/** Refuses a team name that is already used. */
	public Team registerNewTeam(String name) {
		if (!teams.add(name)) throw new IllegalArgumentException(name);
		return new Team();
	}

	public Objective getObjective(DisplaySlot slot) {
		for (Objective objective : objectives) if (objective.getDisplaySlot() == slot) return objective;
		return null;
	}
}
