// Stand-in for the server API type org.bukkit.entity.Arrow: only what the plug-in calls.
package org.bukkit.entity;

public class Arrow extends Projectile {
	@Override
	public EntityType getType() {
		return EntityType.ARROW;
	}
}
