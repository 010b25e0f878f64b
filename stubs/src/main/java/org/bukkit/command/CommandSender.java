// Stand-in for the server API type org.bukkit.command.CommandSender: players and the console.
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);

	String getName();

	boolean hasPermission(String name);
}
