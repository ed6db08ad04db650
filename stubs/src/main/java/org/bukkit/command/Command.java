// Stand-in for Bukkit's command: the name that plugin.yml registers.
package org.bukkit.command;

public class Command {
	private final String name;

	public Command(String name) { this.name = name; }

	public String getName() { return name; }
}
