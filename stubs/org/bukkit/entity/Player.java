package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.scoreboard.Scoreboard;

/** Stand-in for Bukkit's Player: the members the plug-in calls. */
public interface Player extends Entity, CommandSender {
	String getName();

	boolean isOnline();

	Location getLocation();

	World getWorld();

	boolean teleport(Location location);

	void setScoreboard(Scoreboard scoreboard);
}
