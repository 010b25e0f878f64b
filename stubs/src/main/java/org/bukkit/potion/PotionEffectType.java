// Stand-in for the server API type org.bukkit.potion.PotionEffectType: only what the plug-in calls.
package org.bukkit.potion;

import java.util.ArrayList;
import java.util.List;

public final class PotionEffectType {
	private static final List<PotionEffectType> ALL = new ArrayList<>();

	public static final PotionEffectType SPEED = new PotionEffectType("SPEED");
	public static final PotionEffectType SLOW = new PotionEffectType("SLOW");
	public static final PotionEffectType FAST_DIGGING = new PotionEffectType("FAST_DIGGING");
	public static final PotionEffectType SLOW_DIGGING = new PotionEffectType("SLOW_DIGGING");
	public static final PotionEffectType INCREASE_DAMAGE = new PotionEffectType("INCREASE_DAMAGE");
	public static final PotionEffectType HEAL = new PotionEffectType("HEAL");
	public static final PotionEffectType HARM = new PotionEffectType("HARM");
	public static final PotionEffectType JUMP = new PotionEffectType("JUMP");
	public static final PotionEffectType CONFUSION = new PotionEffectType("CONFUSION");
	public static final PotionEffectType REGENERATION = new PotionEffectType("REGENERATION");
	public static final PotionEffectType DAMAGE_RESISTANCE = new PotionEffectType("DAMAGE_RESISTANCE");
	public static final PotionEffectType FIRE_RESISTANCE = new PotionEffectType("FIRE_RESISTANCE");
	public static final PotionEffectType INVISIBILITY = new PotionEffectType("INVISIBILITY");
	public static final PotionEffectType BLINDNESS = new PotionEffectType("BLINDNESS");
	public static final PotionEffectType NIGHT_VISION = new PotionEffectType("NIGHT_VISION");
	public static final PotionEffectType HUNGER = new PotionEffectType("HUNGER");
	public static final PotionEffectType WEAKNESS = new PotionEffectType("WEAKNESS");
	public static final PotionEffectType POISON = new PotionEffectType("POISON");
	public static final PotionEffectType WITHER = new PotionEffectType("WITHER");
	public static final PotionEffectType SATURATION = new PotionEffectType("SATURATION");

	private final String name;

	private PotionEffectType(String name) {
		this.name = name;
		ALL.add(this);
	}

	public String getName() {
		return name;
	}

	public static PotionEffectType getByName(String name) {
		for (PotionEffectType type : ALL) {
			if (type.name.equalsIgnoreCase(name)) {
				return type;
			}
		}
		return null;
	}

	public static PotionEffectType[] values() {
		return ALL.toArray(new PotionEffectType[0]);
	}

	@Override
	public String toString() {
		return "PotionEffectType[" + name + "]";
	}
}
