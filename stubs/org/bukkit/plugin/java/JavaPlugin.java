package org.bukkit.plugin.java;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

/**
 * Stand-in for Bukkit's JavaPlugin: the commands of its plugin.yml and its config.yml, with the
 * bundled config.yml as defaults.
 */
public abstract class JavaPlugin implements Plugin {
	private final Map<String, Command> commands = new HashMap<>();
	private String name;
	private File configFile;
	private FileConfiguration config;

	/** Done by the server when it loads the plug-in. */
	@SuppressWarnings("unchecked")
	public void init(Map<String, Object> description, File dataFolder) {
		name = (String) description.get("name");
		configFile = new File(dataFolder, "config.yml");
		Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) description.get("commands");
		for (Map.Entry<String, Map<String, Object>> entry : declared.entrySet()) {
			Command command = new Command();
			commands.put(entry.getKey(), command);
			for (String alias : (List<String>) entry.getValue().getOrDefault("aliases", Collections.emptyList())) commands.put(alias, command);
		}
	}

	@Override
	public String getName() {
		return name;
	}

	/** The command declared under this name or alias in plugin.yml, or null. */
	public Command getCommand(String name) {
		return commands.get(name);
	}

	public FileConfiguration getConfig() {
		if (config == null) reloadConfig();
		return config;
	}

	private FileConfiguration load() {
		return new FileConfiguration(configFile, getClass().getClassLoader().getResourceAsStream("config.yml"));
	}

	public void reloadConfig() {
		config = load();
	}

	public void saveConfig() {
		getConfig().save(configFile);
	}

	/** Writes the bundled config.yml only when the file is missing. */
	public void saveDefaultConfig() {
		if (configFile.exists()) return;
		FileConfiguration defaults = load();
		defaults.copyDefaults(true);
		defaults.save(configFile);
	}
}
