// Stand-in for the server API type org.bukkit.event.entity.EntitySpawnEvent: an entity enters the world.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Cancellable;

public class EntitySpawnEvent extends EntityEvent implements Cancellable {
	private boolean cancel;

	public EntitySpawnEvent(Entity spawnee) {
		super(spawnee);
	}

	public boolean isCancelled() {
		return cancel;
	}

	public void setCancelled(boolean cancel) {
		this.cancel = cancel;
	}
}
