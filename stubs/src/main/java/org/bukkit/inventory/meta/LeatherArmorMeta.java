// Stand-in for the server API type org.bukkit.inventory.meta.LeatherArmorMeta: only what the plug-in calls.
package org.bukkit.inventory.meta;

import java.util.Objects;

import org.bukkit.Color;

public class LeatherArmorMeta extends ItemMeta {
	private static final Color DEFAULT_LEATHER_COLOR = Color.fromRGB(0xA06540);
	private Color color = DEFAULT_LEATHER_COLOR;

	public Color getColor() {
		return color;
	}

	public void setColor(Color color) {
		this.color = color == null ? DEFAULT_LEATHER_COLOR : color;
	}

	@Override
	public LeatherArmorMeta clone() {
		return (LeatherArmorMeta) super.clone();
	}

	@Override
	public boolean equals(Object obj) {
		return super.equals(obj) && color.equals(((LeatherArmorMeta) obj).color);
	}

	@Override
	public int hashCode() {
		return Objects.hash(super.hashCode(), color);
	}

	@Override
	public String toString() {
		return super.toString() + "{color=" + color + "}";
	}
}
