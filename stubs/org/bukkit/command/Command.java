package org.bukkit.command;

/** Stand-in for a command that a plug-in declares in plugin.yml, with the executor it sets. */
public class Command {
	private CommandExecutor executor;

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public CommandExecutor getExecutor() {
		return executor;
	}
}
