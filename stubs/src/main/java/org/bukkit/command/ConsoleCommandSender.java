// Stand-in for the server API type org.bukkit.command.ConsoleCommandSender: the server console: what it is sent is
// echoed.
package org.bukkit.command;

import org.bukkit.craftbukkit.v1_16_R3.CraftServer;

public class ConsoleCommandSender implements CommandSender {
	private final CraftServer server;

	public ConsoleCommandSender(CraftServer server) {
		this.server = server;
	}

	@Override
	public void sendMessage(String message) {
		server.echo(message);
	}
}
