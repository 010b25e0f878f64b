// Stand-in for the server API type org.bukkit.attribute.Attribute: only what the plug-in calls.
package org.bukkit.attribute;

public enum Attribute {
	GENERIC_MAX_HEALTH(20), GENERIC_ATTACK_SPEED(4);

	final double defaultValue;

	Attribute(double defaultValue) {
		this.defaultValue = defaultValue;
	}
}
