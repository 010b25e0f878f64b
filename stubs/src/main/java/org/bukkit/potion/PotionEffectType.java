// Stand-in for the server API type org.bukkit.potion.PotionEffectType: only what the plug-in calls.
package org.bukkit.potion;

public final class PotionEffectType {
	public static final PotionEffectType SPEED = new PotionEffectType("SPEED");
	public static final PotionEffectType SLOW = new PotionEffectType("SLOW");
	public static final PotionEffectType POISON = new PotionEffectType("POISON");
	public static final PotionEffectType WITHER = new PotionEffectType("WITHER");
	public static final PotionEffectType SATURATION = new PotionEffectType("SATURATION");

	/**
	 * Constants carry only a name; real types also have an id and getByName.
	 */
	private final String name;

	private PotionEffectType(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	@Override
	public String toString() {
		return "PotionEffectType[" + name + "]";
	}
}
