// Stand-in for the server API type org.bukkit.event.EventPriority: only the priorities the plug-in's handlers use;
// handlers run from LOW to HIGH.
package org.bukkit.event;

public enum EventPriority {
	LOW, NORMAL, HIGH
}
