/*
 * Builds the in-game sidebar and colored name teams on a new scoreboard for one player.
 * showSidebar fills a title and nine lines from Messages templates with the map name, that
 * player's kills and the alive count. It registers twelve color teams, copies members from the
 * game manager's teams into as many as teamCount allows, assigns the board to the player, then
 * applies the collision rule for everyone online. Values are read once, so the sidebar changes
 * only when showSidebar is called again.
 */
package de.IxdaRo.MoleCraft.scoreboard;

import de.IxdaRo.MoleCraft.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;
import org.bukkit.scoreboard.Team;

public class ScoreboardSetup implements Listener {

	public static void showSidebar(Player p) {
		
		Messages game = new Messages();	
		
		ScoreboardManager manager = Bukkit.getScoreboardManager();
		// Every call starts from an empty board, so the objective and the twelve team names
		// register without clashing with earlier calls.
		Scoreboard board = manager.getNewScoreboard();
	       
        Objective objective = board.registerNewObjective("board", "dummy");
        objective.setDisplaySlot(DisplaySlot.SIDEBAR);
        
        // %kills% comes from PlayerCounters for p and %alive% from the size of Main.alivePlayers;
        // for example 3 kills and 5 alive turn kills %kills% / alive %alive% into kills 3 / alive
        // 5.
        objective.setDisplayName(game.scoreboardInGameTitle.replace("%map%", game.mapName).replace("%kills%", Integer.toString(PlayerCounters.getKills(p)) ).replace("%alive%", Integer.toString(Main.alivePlayers.size())));
        // Scores 9 down to 1 order the lines from top to bottom; lines rendering to identical text
        // collapse into one entry holding the lowest score set.
        objective.getScore(game.scoreboardInGameLine9.replace("%map%", game.mapName).replace("%kills%", Integer.toString(PlayerCounters.getKills(p)) ).replace("%alive%", Integer.toString(Main.alivePlayers.size()))).setScore(9);
        objective.getScore(game.scoreboardInGameLine8.replace("%map%", game.mapName).replace("%kills%", Integer.toString(PlayerCounters.getKills(p)) ).replace("%alive%", Integer.toString(Main.alivePlayers.size()))).setScore(8);
        objective.getScore(game.scoreboardInGameLine7.replace("%map%", game.mapName).replace("%kills%", Integer.toString(PlayerCounters.getKills(p)) ).replace("%alive%", Integer.toString(Main.alivePlayers.size()))).setScore(7);
        objective.getScore(game.scoreboardInGameLine6.replace("%map%", game.mapName).replace("%kills%", Integer.toString(PlayerCounters.getKills(p)) ).replace("%alive%", Integer.toString(Main.alivePlayers.size()))).setScore(6);
        objective.getScore(game.scoreboardInGameLine5.replace("%map%", game.mapName).replace("%kills%", Integer.toString(PlayerCounters.getKills(p)) ).replace("%alive%", Integer.toString(Main.alivePlayers.size()))).setScore(5);
        objective.getScore(game.scoreboardInGameLine4.replace("%map%", game.mapName).replace("%kills%", Integer.toString(PlayerCounters.getKills(p)) ).replace("%alive%", Integer.toString(Main.alivePlayers.size()))).setScore(4);
        objective.getScore(game.scoreboardInGameLine3.replace("%map%", game.mapName).replace("%kills%", Integer.toString(PlayerCounters.getKills(p)) ).replace("%alive%", Integer.toString(Main.alivePlayers.size()))).setScore(3);
        objective.getScore(game.scoreboardInGameLine2.replace("%map%", game.mapName).replace("%kills%", Integer.toString(PlayerCounters.getKills(p)) ).replace("%alive%", Integer.toString(Main.alivePlayers.size()))).setScore(2);
        objective.getScore(game.scoreboardInGameLine1.replace("%map%", game.mapName).replace("%kills%", Integer.toString(PlayerCounters.getKills(p)) ).replace("%alive%", Integer.toString(Main.alivePlayers.size()))).setScore(1);
        
        Team blue = board.registerNewTeam("Blue");
        Team red = board.registerNewTeam("Red");
        Team green = board.registerNewTeam("Green");
        Team yellow = board.registerNewTeam("Yellow");
        Team orange = board.registerNewTeam("Orange");
        Team black = board.registerNewTeam("Black");
        Team pink = board.registerNewTeam("Pink");
        Team purple = board.registerNewTeam("Purple");
        Team gray = board.registerNewTeam("Gray");
        Team turquoise = board.registerNewTeam("Turquoise");
        Team white = board.registerNewTeam("White");
        Team lightgreen = board.registerNewTeam("Lightgreen");
	       
		// Older server versions get a color prefix instead of a team color
		if (Bukkit.getVersion().contains("MC: 1.8") || Bukkit.getVersion().contains("MC: 1.9") || Bukkit.getVersion().contains("MC: 1.10") || Bukkit.getVersion().contains("MC: 1.11")) {		
	        // Concatenating a ChatColor with an empty string gives its color code as text, which
	        // as a prefix colors member names; MC: 1.8 also matches any 1.8.x version.
	        blue.setPrefix(ChatColor.BLUE+"");
	        red.setPrefix(ChatColor.RED+"");
	        green.setPrefix(ChatColor.DARK_GREEN+"");
	        yellow.setPrefix(ChatColor.YELLOW+"");
	        orange.setPrefix(ChatColor.GOLD+"");
	        black.setPrefix(ChatColor.BLACK+"");
	        pink.setPrefix(ChatColor.LIGHT_PURPLE+"");
	        purple.setPrefix(ChatColor.DARK_PURPLE+"");
	        gray.setPrefix(ChatColor.GRAY+"");
	        turquoise.setPrefix(ChatColor.AQUA+"");
	        white.setPrefix(ChatColor.WHITE+"");
	        lightgreen.setPrefix(ChatColor.GREEN+"");
		
		} else {
			// Any version string matching none of the four checks takes this branch.
			blue.setColor(ChatColor.BLUE);
	        red.setColor(ChatColor.RED);
	        green.setColor(ChatColor.DARK_GREEN);
	        yellow.setColor(ChatColor.YELLOW);
	        orange.setColor(ChatColor.GOLD);
	        black.setColor(ChatColor.BLACK);
	        pink.setColor(ChatColor.LIGHT_PURPLE);
	        purple.setColor(ChatColor.DARK_PURPLE);
	        gray.setColor(ChatColor.GRAY);
	        turquoise.setColor(ChatColor.AQUA);
	        white.setColor(ChatColor.WHITE);
	        lightgreen.setColor(ChatColor.GREEN);
		}
		
		// Teams fill in tiers: a teamCount of 2 or 3 fills Blue and Red, 4 to 7 adds Green and
		// Yellow, and 8 or more adds Orange, Black, Pink and Purple.
		if (game.teamCount >= 2) {
			// Members are looked up by the same team names in the game manager, so names here and
			// there must match.
			for (Player teammate : Main.getGameManager().getTeamByName("Blue").getPlayers()) {
				blue.addPlayer(teammate); 
			}
			for (Player teammate : Main.getGameManager().getTeamByName("Red").getPlayers()) {
				red.addPlayer(teammate); 
			}
		}
		if (game.teamCount >= 4) {
			for (Player teammate : Main.getGameManager().getTeamByName("Green").getPlayers()) {
				green.addPlayer(teammate); 
			}
			for (Player teammate : Main.getGameManager().getTeamByName("Yellow").getPlayers()) {
				yellow.addPlayer(teammate); 
			}
		}
		if (game.teamCount >= 8) {
			for (Player teammate : Main.getGameManager().getTeamByName("Orange").getPlayers()) {
				orange.addPlayer(teammate); 
			}
			for (Player teammate : Main.getGameManager().getTeamByName("Black").getPlayers()) {
				black.addPlayer(teammate); 
			}
			for (Player teammate : Main.getGameManager().getTeamByName("Pink").getPlayers()) {
				pink.addPlayer(teammate); 
			}
			for (Player teammate : Main.getGameManager().getTeamByName("Purple").getPlayers()) {
				purple.addPlayer(teammate); 
			}
		}
        
		// The board is set only on p, after its teams are filled; other players keep the board
		// they have.
		p.setScoreboard(board);
		
		// This board already has twelve teams, so applyNoCollision sets the rule on all of them
		// rather than creating its own team.
		if (!Bukkit.getVersion().contains("1.8.8")) {
			for(Player player : Bukkit.getOnlinePlayers()) {
				CollisionRules.applyNoCollision(player.getPlayer());
			}
		}
	}
}
