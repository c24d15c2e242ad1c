/*
 * Builds a fresh sidebar scoreboard from the Scoreboard.title and Scoreboard.lines config entries
 * and assigns it to one player, replacing whatever board the player had before. When
 * PlaceholderAPI is loaded, each line is first resolved through it for that player.
 */
package settings;

import java.util.List;

import me.clip.placeholderapi.PlaceholderAPI;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;

public class ServerScoreboard {

	public static Scoreboard sb(Player p) {
		String title = Main.plugin.getConfig().getString("Scoreboard.title");
		List<String> lines = Main.plugin.getConfig().getStringList("Scoreboard.lines");
		// Scores count down, so the first config line gets the highest score and shows at the top:
		// with three lines, the scores are 3, 2, 1 and the teams are score3, score2, score1.
		int line = lines.size() + 1;
		Scoreboard scoreboard = Bukkit.getScoreboardManager().getNewScoreboard();
		Objective objective = scoreboard.registerNewObjective("server", "scoreboard");
		objective.setDisplaySlot(DisplaySlot.SIDEBAR);
		objective.setDisplayName(ChatColor.translateAlternateColorCodes('&', title));

		for (String text : lines) {
			line--;
			Team team = scoreboard.registerNewTeam("score" + line);

			if (Bukkit.getPluginManager().getPlugin("PlaceholderAPI") != null) {
				String parsed = PlaceholderAPI.setPlaceholders(p, text);

				team.addEntry(ChatColor.translateAlternateColorCodes('&', parsed));
				team.setPrefix(ChatColor.translateAlternateColorCodes('&', parsed));
				objective.getScore(ChatColor.translateAlternateColorCodes('&', parsed)).setScore(line);
			} else {
				team.addEntry(ChatColor.translateAlternateColorCodes('&', text));
				objective.getScore(ChatColor.translateAlternateColorCodes('&', text)).setScore(line);
			}
		}
		p.setScoreboard(scoreboard);
		return scoreboard;
	}
	
}
