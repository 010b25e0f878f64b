/*
 * Sends a non-player sender an error, refuses with a sound while the game state is anything but
 * INGAME, and otherwise strips every dirt stack from the player's inventory and confirms with a
 * sound.
 */
package de.IxdaRo.MoleCraft.commands;

import de.IxdaRo.MoleCraft.GameState;
import de.IxdaRo.MoleCraft.Main;
import de.IxdaRo.MoleCraft.scoreboard.Messages;
import de.IxdaRo.MoleCraft.scoreboard.utils.BlockType;
import de.IxdaRo.MoleCraft.scoreboard.utils.SoundPlayer;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Clears dirt from the sender's inventory, and only while the game is INGAME.
 */
public class RemoveDirtCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Messages Messages = new Messages();
		// The method does not return here; the instanceof check below keeps non-players away from
		// the cast.
		if(!(sender instanceof Player)) {
			sender.sendMessage("§f[§aMoleCraft§f] §cYou can only perform as a player this command.");
		}

		if(sender instanceof Player) {

			Player p = (Player) sender;

			if(Main.gameState != GameState.INGAME) {
				p.sendMessage(Messages.prefix + Messages.gameNotStarted);
				SoundPlayer.play(p, "BLOCK_NOTE_BASEDRUM");
				return true;
			}

			// Removes all stacks of the dirt material, whatever their amounts.
			p.getInventory().remove(BlockType.DIRT.getMaterial());
			p.sendMessage(Messages.prefix + Messages.dirtCleared);
			SoundPlayer.play(p, "BLOCK_FIRE_EXTINGUISH");

		}
		return false;
	}
}
