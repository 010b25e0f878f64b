// Stand-in for the server API type org.bukkit.event.block.Action: the kinds of player interaction the plug-in
// checks.
package org.bukkit.event.block;

public enum Action {
	RIGHT_CLICK_BLOCK, RIGHT_CLICK_AIR
}
