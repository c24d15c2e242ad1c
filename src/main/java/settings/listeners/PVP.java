/*
 * Cancels each player-on-player attack while config key pvp is false, read on every hit; a hit
 * where either side is not a player goes through.
 */
package settings.listeners;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

import settings.Main;

public class PVP implements Listener {

	@EventHandler
	public void onPlayer (EntityDamageByEntityEvent e) {
		if(e.getDamager() instanceof Player && e.getEntity() instanceof Player) {
			if(!Main.plugin.getConfig().getBoolean("pvp")) {
				e.setCancelled(true);
			}
		}
	}
}
