// Stand-in for the server API type org.bukkit.entity.Projectile: only what the plug-in calls.
package org.bukkit.entity;

import org.bukkit.projectiles.ProjectileSource;

public abstract class Projectile extends Entity {
	private ProjectileSource shooter;
	private boolean bounce;

	public ProjectileSource getShooter() {
		return shooter;
	}

	public void setShooter(ProjectileSource source) {
		shooter = source;
	}

	public boolean doesBounce() {
		return bounce;
	}

	public void setBounce(boolean doesBounce) {
		bounce = doesBounce;
	}
}
