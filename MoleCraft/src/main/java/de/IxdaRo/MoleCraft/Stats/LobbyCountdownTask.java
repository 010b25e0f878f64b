/*
 * Runs once a second in the lobby. While enough players are online it lowers
 * LobbyCountdown.countdown and announces chosen seconds with chat, sounds and a map title. With
 * too few players it holds the count at 60. At 0 it switches to warmup, gives each player a team,
 * a spawn and a fresh state, records the occupied teams, cancels itself and starts
 * PreGameCountdown. Every run also shows the count on each player's level and experience bar.
 */
package de.IxdaRo.MoleCraft.Stats;

import de.IxdaRo.MoleCraft.GameState;
import de.IxdaRo.MoleCraft.Main;
import de.IxdaRo.MoleCraft.team2.GameTeam;
import de.IxdaRo.MoleCraft.team2.Teams;
import de.IxdaRo.MoleCraft.scoreboard.Messages;
import de.IxdaRo.MoleCraft.scoreboard.utils.SoundPlayer;
import de.IxdaRo.MoleCraft.scoreboard.utils.TitleSender;
import de.IxdaRo.MoleCraft.stats.PlayerStats;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.entity.Player;

final class LobbyCountdownTask
implements Runnable {
	final LobbyCountdown countdownTimer;
	private final Messages settings;
	
	LobbyCountdownTask(LobbyCountdown lobbyCountdown, Messages messages) {
		this.countdownTimer = lobbyCountdown;
		this.settings = messages;
	}
	
	/**
	 * The decrement comes before the player check, so the initial 61 becomes 60 on the first run
	 * and the 60 announcement fires. After a reset to 60, the next run yields 59, so case 60 is
	 * reached only from the initial 61.
	 */
	public void run() {
		LobbyCountdown.countdown--;
		if (Bukkit.getOnlinePlayers().size() >= settings.playersToStart) {
			switch (LobbyCountdown.countdown) {
			case 60:
				Bukkit.broadcastMessage(String.valueOf(settings.prefix) + settings.countdownLobby.replace("%countdown%", LobbyCountdown.countdown + ""));
	    	    	    for (Player all : Bukkit.getOnlinePlayers()) {
	    	    	    	SoundPlayer.playSound(all, "UI_BUTTON_CLICK");
	    	    	    }
	    	      break;
	    	      // These seconds and 60 all get the same chat line, with %countdown% replaced,
	    	      // and a click sound for everyone online.
	    	      case 30:
	    	      case 15:
	    	      case 10:
	    	      case 4:
	    	      case 3:
	    	      case 2:
	    	      case 1:
	    	    	  Bukkit.broadcastMessage(String.valueOf(settings.prefix) + settings.countdownLobby.replace("%countdown%", LobbyCountdown.countdown + ""));
	    	    	    for (Player all : Bukkit.getOnlinePlayers()) {
	    	    	    	SoundPlayer.playSound(all, "UI_BUTTON_CLICK");
	    	    	    }
	    	      break;
	    	    
	    	      // Second 5 gets the chat line plus a title whose two lines have %map% and
	    	      // %builder% filled from mapName and mapBuilder, and a different sound.
	    	      case 5:
	    	      	    Bukkit.broadcastMessage(String.valueOf(settings.prefix) + settings.countdownLobby.replace("%countdown%", LobbyCountdown.countdown + ""));
	    	        for (Player all : Bukkit.getOnlinePlayers()) {
		    			TitleSender.sendTitle(all, 5, 60, 5, settings.titlePresent1.replace("%map%", settings.mapName).replace("%builder%", settings.mapBuilder), settings.titlePresent2.replace("%map%", settings.mapName).replace("%builder%", settings.mapBuilder));
	    	    	    SoundPlayer.playSound(all, "ENTITY_VILLAGER_YES");
	    	        }
	    	      break;
	    	    
	    	      case 0:
	    	  		Main.gameState = GameState.WARMUP;
	    	    	for (Player all : Bukkit.getOnlinePlayers()) {
	    	    		all.setPlayerListName(null);
	    	    	    SoundPlayer.playSound(all, "BLOCK_NOTE_BLOCK_PLING");
	    	    	    PlayerStats.addGamesPlayed(all.getUniqueId().toString(), 1);
	    	    	    // Unassigned players join the smallest team. balanceTeams then runs once
	    	    	    // per player inside the loop, before the teleport, so the spawn follows
	    	    	    // the team the player holds after that call.
	    	    	    if (Main.getGameManager().getTeam(all) == null) {
	    	    	    	Main.getGameManager().getSmallestTeam().addPlayer(all);
	    	    	    }
						Main.getGameManager().balanceTeams();
						// Relies on getTeam returning a team at this point. A team named blue
						// spawns at the TeamSpawn.BLUE location.
						all.teleport(LobbyCountdown.loadLocation("TeamSpawn." + Main.getGameManager().getTeam(all).getName().toUpperCase()));

	    	    	    Main.resetPlayer(all);
	    	    	    // Players enter alivePlayers and frozenPlayers here and leave
	    	    	    // buildModePlayers, which puts them in the list that RandomEventTask and
	    	    	    // resetEffects iterate.
	    	    	    Main.alivePlayers.add(all);
	    				Main.frozenPlayers.add(all);
	    	    		Main.buildModePlayers.remove(all);
	    	    		all.setGameMode(GameMode.ADVENTURE);
	    	        }
	    	    	// Only teams with players go into remainingTeams; the restart announces the team
	    	    	// at index 0 as the winner.
	    	    	for (GameTeam team : Teams.teams) {
	    	    		if (team.getPlayerCount() != 0) {
	    	    			Main.remainingTeams.add(team);
	    	    		}
	    	    	}
	    	  	    // Cancels by the static id before the next countdown starts, so this task
	    	  	    // stops at 0 and does not keep counting below it.
	    	  	    Bukkit.getScheduler().cancelTask(LobbyCountdown.taskId);
	    	      new PreGameCountdown().start();
	    	}
		} else {
			// With too few players the count is set back to 60 on every run, so the lobby waits
			// without running down.
			LobbyCountdown.countdown = 60;
		}
		
	    for (Player all : Bukkit.getOnlinePlayers()) {
			all.setLevel(LobbyCountdown.countdown);
			// Dividing by 60.0 keeps the fraction: 45 gives a bar of 0.75 and 60 a full bar. The
			// initial 61 is never shown, because it is lowered before this point.
			all.setExp((float) (LobbyCountdown.countdown / 60.0));
		}
	}
}
