// Stand-in for the server API type org.bukkit.command.CommandSender: players and the console, to send a message to.
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);
}
