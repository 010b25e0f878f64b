// Stand-in for the server API type org.bukkit.OfflinePlayer: only what the plug-in calls.
package org.bukkit;

import java.util.UUID;

import org.bukkit.entity.Player;

public interface OfflinePlayer {
	String getName();

	UUID getUniqueId();

	boolean isOnline();

	boolean hasPlayedBefore();

	Player getPlayer();
}
