/*
 * Plugin entry point: on enable it binds the usettings and usetspawn commands, registers every
 * listener, stores itself in the static plugin field, then merges the bundled default config into
 * config.yml and saves it. The other classes reach the config only through that static field.
 */
package settings;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

import settings.command.Command;
import settings.command.USetSpawn;
import settings.listeners.BlockPB;
import settings.listeners.CHATTING;
import settings.listeners.DeathMessage;
import settings.listeners.DropAndPickup;
import settings.listeners.FALLDAMAGE;
import settings.listeners.FoodLess;
import settings.listeners.JoinMessage;
import settings.listeners.LeaveMessage;
import settings.listeners.PVP;
import settings.listeners.Use;

public class Main extends JavaPlugin {

	/**
	 * Set in onEnable, and every other class reads the plugin and its config through it, so none
	 * of them may run before enable.
	 */
	public static Main plugin;

	/**
	 * Shown to non-op senders in place of any /usettings output.
	 */
	public static void author(CommandSender sender) {
		sender.sendMessage(ChatColor.YELLOW + "This server is running USettings" + ChatColor.RED + " v1.2 by ExampleDev");
	}

	@Override
	public void onEnable() {
		PluginManager pm = Bukkit.getPluginManager();
		getCommand("usettings").setExecutor(new Command()); 
		getCommand("usetspawn").setExecutor(new USetSpawn());
		pm.registerEvents(new JoinMessage(), this);
		pm.registerEvents(new LeaveMessage(), this);
		pm.registerEvents(new FoodLess(), this);
		pm.registerEvents(new BlockPB(), this);
		pm.registerEvents(new PVP(), this);
		pm.registerEvents(new CHATTING(), this);
		pm.registerEvents(new FALLDAMAGE(), this);
		pm.registerEvents(new Use(), this);
		pm.registerEvents(new DropAndPickup(), this);
		pm.registerEvents(new DeathMessage(), this);
		plugin = this;
		// Missing keys are filled from the default config shipped in the jar before the file is
		// written to disk.
		getConfig().options().copyDefaults(true);
		saveConfig();
	}

	@Override
	public void onDisable() {
		saveDefaultConfig();
	}
	
}
