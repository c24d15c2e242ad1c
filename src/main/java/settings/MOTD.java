/*
 * Sends the configured message of the day to one player when enable-motd is true, first swapping
 * %server% for the server name and %player% for the player's name, then turning & colour codes
 * into chat colours.
 */
package settings;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class MOTD {
	
	public static FileConfiguration getConfig() {
		return Main.plugin.getConfig();
	}
	public static void send(Player p) {
		String motd = getConfig().getString("motd");
		boolean isenabled = getConfig().getBoolean("enable-motd");
		if(isenabled) {
			// Each branch yields the same text as replacing both tokens, so any new token has to
			// be handled in every branch.
			if(motd.contains("%player%") && motd.contains("%server%")) {
				String replace = motd.replace("%server%", Bukkit.getServerName()).replace("%player%", p.getName());
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', replace));
			}else if(motd.contains("%player%")) {
				String replace = motd.replace("%player%", p.getName());
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', replace));
			}else if(motd.contains("%server%")) {
				String replace = motd.replace("%server%", Bukkit.getServerName());
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', replace));
			}else {
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', motd));
			}
		}
	}
}
