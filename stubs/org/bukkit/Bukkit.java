package org.bukkit;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.ScoreboardManager;

/** Stand-in for the Minecraft server: start, join and dispatchCommand do the host's part. */
public final class Bukkit {
	private static final Map<String, World> worlds = new HashMap<>();
	private static final List<Player> players = new ArrayList<>();
	private static PluginManager pluginManager;
	private static BukkitScheduler scheduler;
	private static JavaPlugin plugin;

	/** Starts an empty server with these worlds and enables the plug-in of plugin.yml. */
	public static JavaPlugin start(File pluginsFolder, String... worldNames) throws Exception {
		worlds.clear();
		players.clear();
		for (String name : worldNames) worlds.put(name, new World(name));
		pluginManager = new PluginManager();
		scheduler = new BukkitScheduler();
		plugin = pluginManager.loadPlugin(pluginsFolder);
		pluginManager.enablePlugin(plugin);
		return plugin;
	}

	/** A player joins: the join event runs, then its message goes to everyone online. */
	public static PlayerJoinEvent join(Player player) {
		players.add(player);
		PlayerJoinEvent event = new PlayerJoinEvent(player, ChatColor.YELLOW + player.getName() + " joined the game");
		pluginManager.callEvent(event);
		if (event.getJoinMessage() != null) for (Player p : players) p.sendMessage(event.getJoinMessage());
		return event;
	}

	/** A player leaves: the quit event runs, then the player is offline. */
	public static void quit(Player player) {
		pluginManager.callEvent(new PlayerQuitEvent(player, player.getName() + " left the game"));
		players.remove(player);
	}

	/** Runs a typed command line (without its slash) through the executor of its command. */
	public static boolean dispatchCommand(CommandSender sender, String line) {
		String[] words = line.split(" ");
		Command command = plugin.getCommand(words[0]);
		if (command == null || command.getExecutor() == null) return false;
		command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
		return true;
	}

	public static World getWorld(String name) {
		return worlds.get(name);
	}

	public static List<Player> getOnlinePlayers() {
		return players;
	}

	public static String getServerName() {
		return "Unknown Server";
	}

	public static PluginManager getPluginManager() {
		return pluginManager;
	}

	public static BukkitScheduler getScheduler() {
		return scheduler;
	}

	public static ScoreboardManager getScoreboardManager() {
		return new ScoreboardManager();
	}
}
