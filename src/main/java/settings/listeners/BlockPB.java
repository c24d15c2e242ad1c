/*
 * Cancels block breaking and placing for players who lack us.break or us.place while the
 * block-break or block-place flag is false; holding the permission lets the action through
 * whatever the flag says.
 */
package settings.listeners;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;

import settings.Main;

public class BlockPB implements Listener {

	@SuppressWarnings("deprecation")
	@EventHandler
	public void onPlayer(BlockBreakEvent e) {
		Player p = e.getPlayer();
		if(!p.hasPermission("us.break")) {
			if(!Main.plugin.getConfig().getBoolean("block-break")) {
				e.setCancelled(true);
			}
		}
	}
	@SuppressWarnings("deprecation")
	@EventHandler
	public void onPlayer(BlockPlaceEvent e) {
		Player p = e.getPlayer();
		if(!p.hasPermission("us.place")) {
			if(!Main.plugin.getConfig().getBoolean("block-place")) {
				e.setCancelled(true);
			}
		}
	}
	
	
	
}
