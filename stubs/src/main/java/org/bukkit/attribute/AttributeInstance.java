// Stand-in for the server API type org.bukkit.attribute.AttributeInstance: a base value without modifiers.
package org.bukkit.attribute;

public class AttributeInstance {
	private final Attribute attribute;
	private double baseValue;

	public AttributeInstance(Attribute attribute) {
		this.attribute = attribute;
		this.baseValue = attribute.defaultValue;
	}

	public void setBaseValue(double value) {
		baseValue = value;
	}

	public double getValue() {
		return baseValue;
	}
}
