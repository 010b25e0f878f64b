// Stand-in for the server API type org.bukkit.command.ConsoleCommandSender: the server console, which may do anything.
package org.bukkit.command;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.bukkit.craftbukkit.v1_16_R3.CraftServer;

public class ConsoleCommandSender implements CommandSender {
	public final List<String> messages = new CopyOnWriteArrayList<>();
	private final CraftServer server;

	public ConsoleCommandSender(CraftServer server) {
		this.server = server;
	}

	@Override
	public void sendMessage(String message) {
		messages.add(message);
		server.echo(message);
	}

	@Override
	public String getName() {
		return "CONSOLE";
	}

	@Override
	public boolean hasPermission(String name) {
		return true;
	}
}
