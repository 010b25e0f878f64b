/*
 * Lets a player with molecraft.start shorten the lobby wait by writing to the shared
 * LobbyCountdown.countdown. While the game is in the lobby and the counter is at 6 or more, it
 * sets the counter to 6; in any other case it answers that the game has already started. The game
 * is not started here; only the counter is changed.
 */
package de.IxdaRo.MoleCraft.commands;

import de.IxdaRo.MoleCraft.GameState;
import de.IxdaRo.MoleCraft.Main;
import de.IxdaRo.MoleCraft.Stats.LobbyCountdown;
import de.IxdaRo.MoleCraft.scoreboard.Messages;
import de.IxdaRo.MoleCraft.scoreboard.utils.SoundPlayer;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class StartCommand implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		Messages Messages = new Messages();
		
		if(sender instanceof Player) {
			
			Player p = (Player) sender;
			
			if(p.hasPermission("molecraft.start")) {
				
				// The guard stops the counter from being raised: a countdown of 60 drops to 6,
				// while one already at 3 stays at 3 and gets the already-started message.
				if(Main.getGameState() == GameState.LOBBY && LobbyCountdown.countdown >= 6) {
					LobbyCountdown.countdown = 6;
				}else {
					p.sendMessage(Messages.prefix + Messages.gameAlreadyStarted);
					SoundPlayer.play(p, "BLOCK_NOTE_BASEDRUM");
				}
				
			}else {
				p.sendMessage(Messages.prefix + Messages.noPermission);
				SoundPlayer.play(p, "BLOCK_NOTE_BASEDRUM");
			}
		}else {
			sender.sendMessage(Messages.prefix + "§cThis command is only for players.");
		}
		
		
		
		
		
		
		// Every path returns false.
		return false;
	}
}
