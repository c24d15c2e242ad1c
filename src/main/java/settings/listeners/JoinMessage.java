/*
 * On each join it sends the message of the day and builds the sidebar when enable-scoreboard is
 * true. It then starts a repeating task that refreshes this player's tab header and footer, sets
 * or hides the join broadcast, and teleports the player to the saved spawn when spawn-join is
 * true. Each join starts a new header task, which stops itself once the player is offline. Config
 * values are read again on every run, so a reload takes effect without rejoining.
 */
package settings.listeners;

import me.clip.placeholderapi.PlaceholderAPI;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.scheduler.BukkitRunnable;

import settings.HeaderFooter;
import settings.MOTD;
import settings.Main;
import settings.ServerScoreboard;

public class JoinMessage implements Listener {

	@SuppressWarnings("deprecation")
	@EventHandler
	public void onPlayer(PlayerJoinEvent e) throws NoSuchFieldException, SecurityException, IllegalArgumentException, IllegalAccessException {
		Player p = e.getPlayer();
		
		MOTD.send(p);

		if(Main.plugin.getConfig().getBoolean("enable-scoreboard")) ServerScoreboard.sb(p);
		
		// Checked once per join; the two task bodies differ only in passing the text through
		// PlaceholderAPI.
		if(Bukkit.getPluginManager().getPlugin("PlaceholderAPI") != null) {
			// Runs at once and repeats until cancelled, even while enable-header-footer is false,
			// since that flag is checked inside HeaderFooter.send.
			new BukkitRunnable() {
				
				@Override
				public void run() {
					// Ends the task once the player has left, so tasks from earlier joins do not
					// pile up.
					if(!p.isOnline()) {
						cancel();
						return;
					}
					try {
						// %online% is filled with the current player count before other
						// placeholders are resolved, and colour codes are translated last.
						String h1 = Main.plugin.getConfig().getString("header").replace("%online%", String.valueOf(Bukkit.getOnlinePlayers().size()));
						String f1 = Main.plugin.getConfig().getString("footer").replace("%online%", String.valueOf(Bukkit.getOnlinePlayers().size()));
						String header = PlaceholderAPI.setPlaceholders(p, h1);
						String footer = PlaceholderAPI.setPlaceholders(p, f1);
						HeaderFooter.send(p, ChatColor.translateAlternateColorCodes('&', header), ChatColor.translateAlternateColorCodes('&', footer));
					} catch (NoSuchFieldException | SecurityException | IllegalArgumentException | IllegalAccessException e) {
						e.printStackTrace();
					}
				}
			}.runTaskTimer(Main.plugin, 0L, 0L);
		}else {
			new BukkitRunnable() {
				
				@Override
				public void run() {
					if(!p.isOnline()) {
						cancel();
						return;
					}
					try {
						String h1 = Main.plugin.getConfig().getString("header").replace("%online%", String.valueOf(Bukkit.getOnlinePlayers().size()));
						String f1 = Main.plugin.getConfig().getString("footer").replace("%online%", String.valueOf(Bukkit.getOnlinePlayers().size()));
						HeaderFooter.send(p, ChatColor.translateAlternateColorCodes('&', h1), ChatColor.translateAlternateColorCodes('&', f1));
					} catch (NoSuchFieldException | SecurityException | IllegalArgumentException | IllegalAccessException e) {
						e.printStackTrace();
					}
				}
			}.runTaskTimer(Main.plugin, 0L, 0L);
		}
		
		if(Main.plugin.getConfig().getBoolean("enable-join-message")) {
			String message = Main.plugin.getConfig().getString("join-message").replace("%player%", p.getName());
			e.setJoinMessage(ChatColor.translateAlternateColorCodes('&', message));
		}else {
			// A null join message suppresses the broadcast entirely.
			e.setJoinMessage(null);
		}
		if(Main.plugin.getConfig().getBoolean("spawn-join")) {
			String world = Main.plugin.getConfig().getString("spawn.world");
			double x = Main.plugin.getConfig().getDouble("spawn.x");
			double y = Main.plugin.getConfig().getDouble("spawn.y");
			double z = Main.plugin.getConfig().getDouble("spawn.z");
			// Yaw and pitch were stored as floats but are read back as doubles and narrowed.
			float yaw = (float) Main.plugin.getConfig().getDouble("spawn.yaw");
			float pitch = (float) Main.plugin.getConfig().getDouble("spawn.pitch");
			World w = Bukkit.getWorld(world);
			Location loc = new Location(w, x, y, z, yaw, pitch);
			p.teleport(loc);
		}
	}
}
