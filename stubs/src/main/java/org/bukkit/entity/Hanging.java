// Stand-in for the server API type org.bukkit.entity.Hanging: only what the plug-in calls.
package org.bukkit.entity;

public class Hanging extends Entity {
}
