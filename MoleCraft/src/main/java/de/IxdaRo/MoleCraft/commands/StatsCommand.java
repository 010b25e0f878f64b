/*
 * Shows a player's statistics from PlayerStats by filling the placeholders in Messages.statsLines
 * and turning each "//" into a line break. With no arguments it shows the sender's own stats; with
 * one name it shows that player's stats, looking among online players first and then offline ones.
 * The kill/death ratio is worked out as a double, cut to four characters, and shown as 0.0 when it
 * is infinite or NaN. A NullPointerException anywhere in the lookup is reported as statsNotOnline.
 */
package de.IxdaRo.MoleCraft.commands;

import de.IxdaRo.MoleCraft.scoreboard.Messages;
import de.IxdaRo.MoleCraft.stats.PlayerStats;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class StatsCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		Messages Messages = new Messages();
		
		if(sender instanceof Player) {
			Player sp = (Player) sender;
			
			try {
					if(args.length == 0) {
						int kills = PlayerStats.getKills(sp.getUniqueId().toString());
						int deaths = PlayerStats.getDeaths(sp.getUniqueId().toString());
						int gamesPlayed = PlayerStats.getGamesPlayed(sp.getUniqueId().toString());
						int gamesWon = PlayerStats.getGamesWon(sp.getUniqueId().toString());
						int minedEarth = PlayerStats.getMinedEarth(sp.getUniqueId().toString());
						// Division by zero deaths does not throw on a double: 5/0 gives Infinity
						// and 0/0 gives NaN, which the "%kd%" replacement turns into "0.0".
						double kd = (double) kills / deaths;
						String kdString = kd + "";
						// The ratio is cut off, not rounded: 7/3 = 2.3333 becomes "2.33" and 2/3 =
						// 0.6666 becomes "0.66". Infinity becomes "Infi", which is why the
						// placeholder replaces that prefix.
						if(kdString.length() > 4) kdString = kdString.substring(0, 4);
						// "//" is replaced last, so a "//" in the template becomes a newline and
						// the one message shows as several lines.
						sp.sendMessage(Messages.statsLines.replace("%player%", sp.getDisplayName())
								.replace("%kills%", String.valueOf(kills))
								.replace("%deaths%", String.valueOf(deaths))
								.replace("%gamesplayed%", String.valueOf(gamesPlayed))
								.replace("%gameswon%", String.valueOf(gamesWon))
					 			.replace("%minedearth%", String.valueOf(minedEarth))
					 			.replace("%ranking%", "" + PlayerStats.getRanking(sp.getUniqueId().toString()))
					 			.replace("%kd%", kdString.replace("Infi", "0.0").replace("NaN", "0.0"))
					 			.replace("//", "\n"));
					
					}else if(args.length == 1) {
			 			// Only matches an online player; null here sends the lookup on to the
			 			// offline player data.
			 			Player targetP = Bukkit.getPlayer(args[0]);
			 			
			 			// The same four-character ratio as above, built from the target's kills
			 			// and deaths.
			 			// A name never seen has no stats to read, so none are made for it.
			 			OfflinePlayer target = targetP != null ? targetP : Bukkit.getOfflinePlayer(args[0]);
			 			// The values are read through intValue, so if PlayerStats yields null for
			 			// this UUID, a NullPointerException is thrown and the catch below reports
			 			// statsNotOnline.
			 			double kd = target.isOnline() || target.hasPlayedBefore() ? (double) PlayerStats.getKills(target.getUniqueId().toString()).intValue() / PlayerStats.getDeaths(target.getUniqueId().toString()).intValue() : 0;
						String kdString = kd + "";
						if(kdString.length() > 4) kdString = kdString.substring(0, 4);
			 			
			 			// An online target is shown with its display name; the other branches use
			 			// the plain account name.
			 			if(targetP != null) {
							sp.sendMessage(Messages.statsLines.replace("%player%", targetP.getDisplayName())
									 .replace("%kills%", "" + PlayerStats.getKills(targetP.getUniqueId().toString()))
									 .replace("%deaths%", "" + PlayerStats.getDeaths(targetP.getUniqueId().toString()))
									 .replace("%gamesplayed%", "" + PlayerStats.getGamesPlayed(targetP.getUniqueId().toString()))
									 .replace("%gameswon%", "" + PlayerStats.getGamesWon(targetP.getUniqueId().toString()))
						 			 .replace("%minedearth%", "" + PlayerStats.getMinedEarth(targetP.getUniqueId().toString()))
						 			 .replace("%ranking%", "" + PlayerStats.getRanking(targetP.getUniqueId().toString()))
						 			 .replace("%kd%", kdString.replace("Infi", "0.0").replace("NaN", "0.0"))
						 			 .replace("//", "\n"));
			 			}else {	
			 				OfflinePlayer targetOP = target;
			 				
			 				// Reached only when the online lookup gave null; an online player
			 				// would still be shown with stats.
			 				if(targetOP.isOnline()) {
								sp.sendMessage(Messages.statsLines.replace("%player%", targetOP.getName())
										 .replace("%kills%", "" + PlayerStats.getKills(targetOP.getUniqueId().toString()))
										 .replace("%deaths%", "" + PlayerStats.getDeaths(targetOP.getUniqueId().toString()))
										 .replace("%gamesplayed%", "" + PlayerStats.getGamesPlayed(targetOP.getUniqueId().toString()))
										 .replace("%gameswon%", "" + PlayerStats.getGamesWon(targetOP.getUniqueId().toString()))
					 					 .replace("%minedearth%", "" + PlayerStats.getMinedEarth(targetOP.getUniqueId().toString()))
					 					 .replace("%ranking%", "" + PlayerStats.getRanking(targetOP.getUniqueId().toString()))
					 					 .replace("%kd%", kdString.replace("Infi", "0.0").replace("NaN", "0.0"))
					 					 .replace("//", "\n"));
			 				}else if(targetOP.hasPlayedBefore()) {
			 					// A player known from earlier sessions gets the same message built
			 					// from stored data.
			 					sp.sendMessage(Messages.statsLines.replace("%player%", targetOP.getName())
										 .replace("%kills%", "" + PlayerStats.getKills(targetOP.getUniqueId().toString()))
										 .replace("%deaths%", "" + PlayerStats.getDeaths(targetOP.getUniqueId().toString()))
										 .replace("%gamesplayed%", "" + PlayerStats.getGamesPlayed(targetOP.getUniqueId().toString()))
										 .replace("%gameswon%", "" + PlayerStats.getGamesWon(targetOP.getUniqueId().toString()))
					 					 .replace("%minedearth%", "" + PlayerStats.getMinedEarth(targetOP.getUniqueId().toString()))
					 					 .replace("%ranking%", "" + PlayerStats.getRanking(targetOP.getUniqueId().toString()))
					 					 .replace("%kd%", kdString.replace("Infi", "0.0").replace("NaN", "0.0"))
					 					 .replace("//", "\n"));
				
									 
			 				}else {
			 					// A name that is neither online nor known from before gets
			 					// statsNotFound, and its stats are never read.
			 					sp.sendMessage(Messages.prefix + Messages.statsNotFound);
			 				}
			 				
			 				
			 			}
					}else {
						// Two or more arguments only get the usage hint.
						sp.sendMessage(Messages.prefix + Messages.statsPleaseUse);
					}

						
					

			}catch(NullPointerException e) {
				sp.sendMessage(Messages.prefix + Messages.statsNotOnline);
			}
			// Both player and non-player senders get true; a non-player gets no reply at all.
			return true;
		}
		return true;
	}

}
