// Stand-in for CloudNet's de.dytanic.cloudnet.ext.bridge.BridgePlayerManager: keeps each request to move a player.
package de.dytanic.cloudnet.ext.bridge;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_16_R3.CraftServer;

public class BridgePlayerManager {
	/** Each request as "UUID SERVICE". */
	public final List<String> requests = new CopyOnWriteArrayList<>();

	public static BridgePlayerManager getInstance() {
		return ((CraftServer) Bukkit.getServer()).bridge;
	}

	public void proxySendPlayer(UUID uniqueId, String serviceName) {
		requests.add(uniqueId + " " + serviceName);
		((CraftServer) Bukkit.getServer()).echo("[CloudNet] send " + uniqueId + " to " + serviceName);
	}
}
