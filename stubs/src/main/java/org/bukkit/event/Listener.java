// Stand-in for the server API type org.bukkit.event.Listener: marks a class holding @EventHandler methods.
package org.bukkit.event;

public interface Listener {
}
