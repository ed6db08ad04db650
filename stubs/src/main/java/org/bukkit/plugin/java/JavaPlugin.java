// Stand-in for Bukkit's plug-in base class.
package org.bukkit.plugin.java;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.Main;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {
	private Main server;
	private PluginDescriptionFile description;

	public void initialize(Main server, PluginDescriptionFile description) {
		this.server = server;
		this.description = description;
	}

	/**
	 * Returns the stub Main itself, where Bukkit returns a Server.
	 */
	public Main getServer() { return server; }

	public PluginDescriptionFile getDescription() { return description; }

	public void onEnable() {}

	public void onDisable() {}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }
}
