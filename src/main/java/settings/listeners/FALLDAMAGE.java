/*
 * While the fall-damage config flag is false, cancels every fall damage event, for any entity,
 * with no permission bypass.
 */
package settings.listeners;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

import settings.Main;

public class FALLDAMAGE implements Listener {

	@SuppressWarnings("deprecation")
	@EventHandler
	public void onPlayer (EntityDamageEvent e) {
		if(e.getCause() == EntityDamageEvent.DamageCause.FALL) {
			if(!Main.plugin.getConfig().getBoolean("fall-damage")) {
				e.setCancelled(true);
			}
		}
	}
}
