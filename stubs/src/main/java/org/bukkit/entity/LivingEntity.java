// Stand-in for the server API type org.bukkit.entity.LivingEntity: health, killer, potion effects, attributes.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeInstance;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.projectiles.ProjectileSource;
import org.bukkit.util.Vector;

/**
 * Any attribute is created on first request here, so it is never null, whereas the real API
 * returns null for an attribute the entity does not have.
 */
public class LivingEntity extends Entity implements ProjectileSource {
	private double health = 20;
	private Player killer;
	private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();
	private final Map<Attribute, AttributeInstance> attributes = new EnumMap<>(Attribute.class);

	public LivingEntity() {
	}

	protected LivingEntity(UUID uuid) {
		super(uuid);
	}

	public double getHealth() {
		return health;
	}

	/** Health 0 on a living entity is its death: see {@link #onDeath()}. */
	public void setHealth(double health) {
		if (health < 0 || health > getMaxHealth()) {
			throw new IllegalArgumentException("Health must be between 0 and " + getMaxHealth() + "(" + health + ")");
		}
		double old = this.health;
		this.health = health;
		if (health == 0 && old > 0) {
			onDeath();
		}
	}

	protected void onDeath() {
	}

	public double getMaxHealth() {
		return getAttribute(Attribute.GENERIC_MAX_HEALTH).getValue();
	}

	public void damage(double amount) {
		setHealth(Math.max(0, health - amount));
	}

	@Override
	public boolean isDead() {
		return health <= 0 || super.isDead();
	}

	public Player getKiller() {
		return killer;
	}

	public void setKiller(Player killer) {
		this.killer = killer;
	}

	public AttributeInstance getAttribute(Attribute attribute) {
		return attributes.computeIfAbsent(attribute, AttributeInstance::new);
	}

	public boolean addPotionEffect(PotionEffect effect) {
		effects.put(effect.getType(), effect);
		return true;
	}

	public void removePotionEffect(PotionEffectType type) {
		effects.remove(type);
	}

	public PotionEffect getPotionEffect(PotionEffectType type) {
		return effects.get(type);
	}

	public Collection<PotionEffect> getActivePotionEffects() {
		return new ArrayList<>(effects.values());
	}

	/**
	 * Fixed at 1.62 for every living entity here, while the real server gives each entity type its
	 * own eye height.
	 */
	public double getEyeHeight() {
		return 1.62;
	}

	public Location getEyeLocation() {
		return getLocation().add(0, getEyeHeight(), 0);
	}

	@Override
	public <T extends Projectile> T launchProjectile(Class<? extends T> projectile) {
		Location eye = getEyeLocation();
		T launched = getWorld().spawn(eye, projectile);
		double yaw = Math.toRadians(eye.getYaw());
		double pitch = Math.toRadians(eye.getPitch());
		launched.setVelocity(new Vector(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch)));
		launched.setShooter(this);
		return launched;
	}
}
