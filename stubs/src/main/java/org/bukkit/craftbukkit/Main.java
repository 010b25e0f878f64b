// Stand-in for the server's start class: runs the server in the current folder and reads console lines from stdin.
package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.bukkit.craftbukkit.v1_16_R3.CraftServer;

public class Main {
	/** Arguments name the stand-in plug-ins to make present, e.g. Vault PlaceholderAPI CloudNet. */
	public static void main(String[] args) throws IOException {
		CraftServer server = CraftServer.start(new File("."), args);
		server.echo("Done! Type \"stop\" to stop.");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		while (!server.isStopped() && (line = in.readLine()) != null) {
			server.waitForAsync();
			String result = server.runConsoleLine(line);
			if (result != null)
				server.echo(result);
		}
		server.shutdown();
		System.exit(0);
	}
}
