/*
 * Cancels right-clicks on chests and ender chests while the chest-use or enderchest-use flag is
 * false, unless the player holds us.chest or us.enderchest respectively.
 */
package settings.listeners;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

import settings.Main;

public class Use implements Listener {

	@SuppressWarnings("deprecation")
	@EventHandler
	public void onPlayer(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		Action action = e.getAction();
		Block block = e.getClickedBlock();
		// The action is checked first because only a block click guarantees that getClickedBlock
		// is non-null; air clicks and left clicks pass untouched.
		if(action == Action.RIGHT_CLICK_BLOCK) {
			if(block.getType() == Material.CHEST) {
				if(!Main.plugin.getConfig().getBoolean("chest-use") && !p.hasPermission("us.chest")) {
					e.setCancelled(true);
				}
			} else if (block.getType() == Material.ENDER_CHEST) {
				if(!Main.plugin.getConfig().getBoolean("enderchest-use") && !p.hasPermission("us.enderchest")) {
					e.setCancelled(true);
				}
			}
		}
	}
}
