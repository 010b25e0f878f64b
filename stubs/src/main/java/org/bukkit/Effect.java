// Stand-in for the server API type org.bukkit.Effect: only what the plug-in calls.
package org.bukkit;

public enum Effect {
	MOBSPAWNER_FLAMES
}
