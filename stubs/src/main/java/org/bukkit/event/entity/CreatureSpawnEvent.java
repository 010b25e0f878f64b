// Stand-in for the server API type org.bukkit.event.entity.CreatureSpawnEvent: a creature is about to spawn.
package org.bukkit.event.entity;

import org.bukkit.entity.LivingEntity;

public class CreatureSpawnEvent extends EntitySpawnEvent {
	private final SpawnReason spawnReason;

	public CreatureSpawnEvent(LivingEntity spawnee, SpawnReason spawnReason) {
		super(spawnee);
		this.spawnReason = spawnReason;
	}

	public enum SpawnReason {
		NATURAL
	}
}
