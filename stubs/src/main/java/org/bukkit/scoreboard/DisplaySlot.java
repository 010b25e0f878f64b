// Stand-in for the server API type org.bukkit.scoreboard.DisplaySlot: only what the plug-in calls.
package org.bukkit.scoreboard;

public enum DisplaySlot {
	SIDEBAR
}
