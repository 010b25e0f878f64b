// Stand-in for the server API type org.bukkit.enchantments.Enchantment: only what the plug-in calls.
package org.bukkit.enchantments;

/**
 * Only five enchantments exist in this stub, while the real class defines every vanilla one.
 */
public final class Enchantment {
	public static final Enchantment PROTECTION_ENVIRONMENTAL = new Enchantment("PROTECTION_ENVIRONMENTAL", 4);
	public static final Enchantment PROTECTION_PROJECTILE = new Enchantment("PROTECTION_PROJECTILE", 4);
	public static final Enchantment DAMAGE_ALL = new Enchantment("DAMAGE_ALL", 5);
	public static final Enchantment DIG_SPEED = new Enchantment("DIG_SPEED", 5);
	public static final Enchantment DURABILITY = new Enchantment("DURABILITY", 3);

	private final String name;
	private final int maxLevel;

	private Enchantment(String name, int maxLevel) {
		this.name = name;
		this.maxLevel = maxLevel;
	}

	public int getMaxLevel() {
		return maxLevel;
	}

	public int getStartLevel() {
		return 1;
	}

	@Override
	public String toString() {
		return "Enchantment[" + name + "]";
	}
}
