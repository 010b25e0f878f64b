/*
 * Toggles build mode for a player with molecraft.build, but only while the game is in the lobby
 * state. Main.buildModePlayers records who is in build mode and decides which way the toggle goes.
 * Entering saves the inventory contents in Main.savedInventories under the player's name, clears
 * the inventory and switches to creative. Leaving restores those contents and picks survival or
 * creative from Messages.setup.
 */
package de.IxdaRo.MoleCraft.commands;

import de.IxdaRo.MoleCraft.GameState;
import de.IxdaRo.MoleCraft.Main;
import de.IxdaRo.MoleCraft.scoreboard.Messages;
import de.IxdaRo.MoleCraft.scoreboard.utils.SoundPlayer;

import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class BuildCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Messages Messages = new Messages();
		if(!(sender instanceof Player)) {
			sender.sendMessage("§f[§aMoleCraft§f] §cYou can only perform as a player this command.");
		}

		if(sender instanceof Player) {

			Player p = (Player) sender;
			
			// Without the permission, only this message and sound happen. The later checks also
			// require the permission, so the method ends at the final return false.
			if(!p.hasPermission("molecraft.build")) {
				p.sendMessage(Messages.prefix + Messages.noPermission);
				SoundPlayer.play(p, "BLOCK_NOTE_BASEDRUM");
			}
			// Outside the lobby, permitted players can neither enter nor leave build mode.
			if(Main.gameState != GameState.LOBBY && p.hasPermission("molecraft.build")) {
				p.sendMessage(Messages.prefix + Messages.gameAlreadyStarted);
				SoundPlayer.play(p, "BLOCK_NOTE_BASEDRUM");
				return true;
			}

			if(p.hasPermission("molecraft.build")) {
				
			if(!Main.buildModePlayers.contains(p)) {
				Main.buildModePlayers.add(p);
				// Keyed by name, so leaving restores the contents saved under the same name when
				// build mode was entered.
				Main.savedInventories.put(p.getName(), p.getInventory().getContents());

				p.getInventory().clear();
				p.setGameMode(GameMode.CREATIVE);
				p.sendMessage(Messages.prefix + Messages.buildModeOn);
				SoundPlayer.play(p, "ENTITY_EXPERIENCE_ORB_PICKUP");
			}else {
				Main.buildModePlayers.remove(p);
				p.getInventory().clear();
				ItemStack[] savedContents = (ItemStack[]) Main.savedInventories.get(p.getName());
				p.getInventory().setContents(savedContents);
				p.updateInventory();
				p.sendMessage(Messages.prefix + Messages.buildModeOff);
				SoundPlayer.play(p, "BLOCK_NOTE_BASEDRUM");
				// Leaving gives survival only once setup has reached 6; below that, the player is
				// put back into creative.
				if(Messages.setup >= 6) {
					p.setGameMode(GameMode.SURVIVAL);
				} else {
					p.setGameMode(GameMode.CREATIVE);
				}
			}

			// Both directions of the toggle return false after finishing.
			return false;

			}

		}



		return false;
	}
}
