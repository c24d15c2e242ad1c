/*
 * Cancels chat through PlayerChatEvent for players without us.chatting while the chatting config
 * flag is false.
 */
package settings.listeners;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatEvent;

import settings.Main;

public class CHATTING implements Listener {

	@SuppressWarnings("deprecation")
	@EventHandler
	public void onPlayer (PlayerChatEvent e) {
		Player p = e.getPlayer();
		if(!Main.plugin.getConfig().getBoolean("chatting") && !p.hasPermission("us.chatting")) {
			e.setCancelled(true);
		}
	}
}
