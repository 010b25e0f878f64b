// Stand-in for the server API type org.bukkit.event.entity.EntityDamageEvent: an entity takes damage.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Cancellable;

public class EntityDamageEvent extends EntityEvent implements Cancellable {
	private final DamageCause cause;
	/**
	 * This stub has no setDamage, unlike Bukkit's event, which has one.
	 */
	private final double damage;
	private boolean cancelled;

	public EntityDamageEvent(Entity damagee, DamageCause cause, double damage) {
		super(damagee);
		this.cause = cause;
		this.damage = damage;
	}

	public double getDamage() {
		return damage;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}

	public enum DamageCause {
		ENTITY_ATTACK, PROJECTILE, FALL
	}
}
