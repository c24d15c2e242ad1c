/*
 * Lets a player with the us.setspawn permission store their current world name, position and
 * facing under the spawn section of the config, which JoinMessage reads when spawn-join is true.
 */
package settings.command;

import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import settings.Main;

public class USetSpawn implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, org.bukkit.command.Command cmd, String label, String[] args) {
		
		// Console and other non-player senders get false, so the server shows the command's usage.
		if(!(sender instanceof Player)) return false;
		Player p = (Player) sender;
		// Without the permission, nothing is sent and the command still returns true.
		if(p.hasPermission("us.setspawn")) {
			double px = p.getLocation().getX();
			double py = p.getLocation().getY();
			double pz = p.getLocation().getZ();
			float pyaw = p.getLocation().getYaw();
			float ppitch = p.getLocation().getPitch();
			World w = p.getWorld();
			// Saved at once, like each toggle, so a reload or restart keeps them.
			Main.plugin.getConfig().set("spawn.world", w.getName());
			Main.plugin.getConfig().set("spawn.x", px);
			Main.plugin.getConfig().set("spawn.y", py);
			Main.plugin.getConfig().set("spawn.z", pz);
			Main.plugin.getConfig().set("spawn.yaw", pyaw);
			Main.plugin.getConfig().set("spawn.pitch", ppitch);
			Main.plugin.saveConfig();
			p.sendMessage(ChatColor.AQUA + "Spawn location has been updated!");
		}
		return true;
	}

}
