// Stand-in for the server API type org.bukkit.projectiles.ProjectileSource: only what the plug-in calls.
package org.bukkit.projectiles;

import org.bukkit.entity.Projectile;

public interface ProjectileSource {
	<T extends Projectile> T launchProjectile(Class<? extends T> projectile);
}
