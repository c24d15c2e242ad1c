package org.bukkit.scoreboard;

/** Stand-in for a Bukkit score. */
public class Score {
	private int score;

	public void setScore(int score) {
		this.score = score;
	}

	public String toString() {
		return String.valueOf(score);
	}
}
