/*
 * While the food-less flag is false, every food level change is set to 20, so hunger stays full
 * for everyone.
 */
package settings.listeners;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.FoodLevelChangeEvent;

import settings.Main;

public class FoodLess implements Listener {

	@SuppressWarnings("deprecation")
	@EventHandler
	public void onPlayer(FoodLevelChangeEvent e) {
		if(!Main.plugin.getConfig().getBoolean("food-less")) {
			e.setFoodLevel(20);
		}
	}

}
