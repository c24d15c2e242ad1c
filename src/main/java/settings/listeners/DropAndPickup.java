/*
 * Cancels item pickup and item dropping for non-op players while the item-pickup or item-drop flag
 * is false; the bypass here is operator status rather than a permission.
 */
package settings.listeners;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;

import settings.Main;

public class DropAndPickup implements Listener {

	@SuppressWarnings("deprecation")
	@EventHandler
	public void onPlayer (PlayerPickupItemEvent e) {
		if(!Main.plugin.getConfig().getBoolean("item-pickup") && !e.getPlayer().isOp()) {
			e.setCancelled(true);
		}
	}
	@SuppressWarnings("deprecation")
	@EventHandler
	public void onPlayer (PlayerDropItemEvent e) {
		if(!Main.plugin.getConfig().getBoolean("item-drop") && !e.getPlayer().isOp()) {
			e.setCancelled(true);
		}
	}
}
