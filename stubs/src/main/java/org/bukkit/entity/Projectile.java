// Stand-in for the server API type org.bukkit.entity.Projectile: only what the plug-in calls.
package org.bukkit.entity;

import org.bukkit.projectiles.ProjectileSource;

public abstract class Projectile extends Entity {
	private ProjectileSource shooter;

	public ProjectileSource getShooter() {
		return shooter;
	}

	public void setShooter(ProjectileSource source) {
		shooter = source;
	}

	public void setBounce(boolean doesBounce) {
	}
}
