/*
 * Removes the message of each player death while config key enable-death-message is false, reading
 * the key anew on every death.
 */
package settings.listeners;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

import settings.Main;

public class DeathMessage implements Listener {

	@EventHandler
	public void onPlayer(PlayerDeathEvent e) {
		if(!Main.plugin.getConfig().getBoolean("enable-death-message")) {
			e.setDeathMessage(null);
		}
	}
}
