package org.bukkit.craftbukkit.v1_8_R1.entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.server.v1_8_R1.EntityPlayer;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.Scoreboard;

/**
 * Stand-in for the server's player: keeps the chat lines, packets (through getHandle()), scoreboard
 * and location it was given. An op has every permission, others only those granted.
 */
public class CraftPlayer implements Player {
	public final List<String> messages = new ArrayList<>();
	private final EntityPlayer handle = new EntityPlayer();
	private final String name;
	private final boolean op;
	private final List<String> permissions;
	private Location location;
	private Scoreboard scoreboard;

	public CraftPlayer(String name, boolean op, Location location, String... permissions) {
		this.name = name;
		this.op = op;
		this.location = location;
		this.permissions = Arrays.asList(permissions);
	}

	public EntityPlayer getHandle() {
		return handle;
	}

	public String getName() {
		return name;
	}

	public boolean isOnline() {
		return Bukkit.getOnlinePlayers().contains(this);
	}

	public void sendMessage(String message) {
		messages.add(message);
	}

	public boolean isOp() {
		return op;
	}

	/**
	 * An op passes any check here; in Bukkit a permission set false, or one declared with default
	 * false, still denies an op.
	 */
	public boolean hasPermission(String permission) {
		return op || permissions.contains(permission);
	}

	public Location getLocation() {
		return location;
	}

	public World getWorld() {
		return location.getWorld();
	}

	public boolean teleport(Location location) {
		this.location = location;
		return true;
	}

	/**
	 * Null until set here; Bukkit gives the main scoreboard.
	 */
	public Scoreboard getScoreboard() {
		return scoreboard;
	}

	public void setScoreboard(Scoreboard scoreboard) {
		this.scoreboard = scoreboard;
	}
}
