// Stand-in for the server API type org.bukkit.GameMode: only what the plug-in calls.
package org.bukkit;

public enum GameMode {
	CREATIVE, SURVIVAL, ADVENTURE, SPECTATOR
}
