/*
 * Handles /usettings for operators. With no arguments it lists the toggle keys, and reload or rl
 * rereads config.yml. A key followed by yes or no writes that boolean to the config and saves it
 * at once. Non-op senders only ever get the author line, and a lone unknown word or more than two
 * arguments print a usage example.
 */
package settings.command;

import java.util.Arrays;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

import settings.Main;

public class Command implements CommandExecutor {
	
	/**
	 * These names are used directly as config keys.
	 */
	List<String> listeners = Arrays.asList("food-less", "block-place", "block-break", "pvp", "chatting", "fall-damage", "enable-motd", "enable-join-message", "enable-leave-message", "spawn-join","chest-use", "enderchest-use", "enable-header-footer", "enable-death-message", "item-drop", "item-pickup");
	
	@Override
	public boolean onCommand(CommandSender sender, org.bukkit.command.Command cmd, String label, String[] args) {
		
		
		if(args.length == 0) {
			if(sender.isOp()) {
				// Prints the keys in the list's default bracketed, comma-separated form.
				sender.sendMessage(ChatColor.RED + listeners.toString());
			}else {
				Main.author(sender);
			}
		}
		if(args.length == 1) {
			if(sender.isOp()) {
				String command = args[0];
				if(command.equals("reload") || command.equals("rl")) {
					Main.plugin.reloadConfig();
					sender.sendMessage(ChatColor.AQUA + "Config reloaded.");
				}else {
					sender.sendMessage(ChatColor.RED + "Example: /us food-less yes");
				}
			}else {
				Main.author(sender);
			}
		}
		
		if(args.length == 2) {
			String command = args[0];
			String isenabled = args[1];
			if(sender.isOp()) {
				// An unknown key matches nothing and gets no reply, while a known key with a value
				// other than yes or no gets the usage example. Example: /us pvp no sets pvp to
				// false and saves.
				for(int i = 0; i < listeners.size(); i++) {
					if(command.equals(listeners.get(i))) {
						if(isenabled.equals("yes")) {
							Main.plugin.getConfig().set(command, true);
							sender.sendMessage(ChatColor.GREEN + command + " has been enabled.");
							Main.plugin.saveConfig();
						}else if(isenabled.equals("no")) {
							Main.plugin.getConfig().set(command, false);
							sender.sendMessage(ChatColor.GREEN + command + " has been disabled.");
							Main.plugin.saveConfig();					
						}else {
							sender.sendMessage(ChatColor.RED + "Example: /us food-less yes");
						}
					}
				}
			}else {
				Main.author(sender);
			}
			
		} else if(args.length > 2) {
			if(sender.isOp()) {
				sender.sendMessage(ChatColor.RED + "Example: /us food-less yes");
			}else {
				Main.author(sender);
			}
		}
		
		// Always true, so the server never falls back to printing the command's usage text.
		return true;
	}

}
