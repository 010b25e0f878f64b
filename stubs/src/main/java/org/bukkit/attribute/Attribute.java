// Stand-in for the server API type org.bukkit.attribute.Attribute: only what the plug-in calls.
package org.bukkit.attribute;

public enum Attribute {
	GENERIC_MAX_HEALTH(20), GENERIC_MOVEMENT_SPEED(0.1), GENERIC_ATTACK_DAMAGE(1), GENERIC_ATTACK_SPEED(4), GENERIC_ARMOR(0),
	GENERIC_KNOCKBACK_RESISTANCE(0);

	final double defaultValue;

	Attribute(double defaultValue) {
		this.defaultValue = defaultValue;
	}
}
