// Stand-in for the server API type org.bukkit.entity.Entity: only what the plug-in calls.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.util.Vector;

public class Entity {
	private final UUID uuid;
	protected Location location;
	private Vector velocity = new Vector();
	private boolean removed;

	public Entity() {
		this(UUID.randomUUID());
	}

	protected Entity(UUID uuid) {
		this.uuid = uuid;
	}

	public UUID getUniqueId() {
		return uuid;
	}

	public EntityType getType() {
		return EntityType.UNKNOWN;
	}

	public String getName() {
		return getType().name();
	}

	public Location getLocation() {
		return location == null ? null : location.clone();
	}

	public World getWorld() {
		return location == null ? null : location.getWorld();
	}

	public boolean teleport(Location target) {
		if (target == null || target.getWorld() == null) {
			throw new IllegalArgumentException("location.world");
		}
		location = target.clone();
		return true;
	}

	public boolean teleport(Entity destination) {
		return teleport(destination.getLocation());
	}

	public Vector getVelocity() {
		return velocity.clone();
	}

	public void setVelocity(Vector velocity) {
		this.velocity = velocity.clone();
	}

	/**
	 * Ignored here, while the real entity burns for that many ticks.
	 */
	public void setFireTicks(int ticks) {
	}

	/** On the ground when the block under the feet is not air. */
	public boolean isOnGround() {
		// The real server takes this from the entity's own movement state, not from the block
		// below it.
		return location != null && location.getWorld().getType(location.getBlockX(), location.getBlockY() - 1,
				location.getBlockZ()) != Material.AIR;
	}

	public List<Entity> getNearbyEntities(double x, double y, double z) {
		List<Entity> near = new ArrayList<>();
		for (Entity e : getWorld().getEntities()) {
			Location l = e.getLocation();
			if (e != this && Math.abs(l.getX() - location.getX()) <= x && Math.abs(l.getY() - location.getY()) <= y
					&& Math.abs(l.getZ() - location.getZ()) <= z) {
				near.add(e);
			}
		}
		return near;
	}

	public void remove() {
		removed = true;
		if (getWorld() != null) {
			getWorld().entities.remove(this);
		}
	}

	public boolean isDead() {
		return removed;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "{" + getName() + "}";
	}
}
