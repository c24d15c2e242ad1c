/*
 * Mirrors the join message for quits: with enable-leave-message true, the leave-message text gets
 * %player% replaced and & colour codes translated; otherwise the quit broadcast is set to null and
 * not shown.
 */
package settings.listeners;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

import settings.Main;

public class LeaveMessage implements Listener {

	@SuppressWarnings("deprecation")
	@EventHandler
	public void onPlayer(PlayerQuitEvent e) {
		Player p = e.getPlayer();
		if(Main.plugin.getConfig().getBoolean("enable-leave-message")) {
			String message = Main.plugin.getConfig().getString("leave-message").replace("%player%", p.getName());
			e.setQuitMessage(ChatColor.translateAlternateColorCodes('&', message));
		}else {
			e.setQuitMessage(null);
		}
	}
}
