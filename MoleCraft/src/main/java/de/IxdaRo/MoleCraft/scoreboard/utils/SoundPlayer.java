package de.IxdaRo.MoleCraft.scoreboard.utils;

import de.IxdaRo.MoleCraft.Main;
import de.IxdaRo.MoleCraft.ReferenceKind;

import org.bukkit.Sound;
import org.bukkit.entity.Player;

public class SoundPlayer {

	/**
	 * A name the running server has no Sound for plays nothing and is recorded in
	 * Main.invalidMaterials under ReferenceKind.SOUND.
	 */
	public static void play(Player player, String sound) {
		try {
			player.playSound(player.getLocation(), Sound.valueOf(sound), 1.0F, 1.0F);
		} catch (IllegalArgumentException e) {
			Main.invalidMaterials.put(sound, ReferenceKind.SOUND);
		}
	}

	public static void playSound(Player player, String sound) {
		play(player, sound);
	}
}
