/*
 * Builds a new sidebar scoreboard for one player from a freshly made ScoreboardConfig, then sets
 * it on that player. The title and fifteen lines run through PlaceholderAPI for this player when
 * that plugin is loaded. In both cases %map% and %alive% are then replaced with the configured map
 * name and the size of Main.alivePlayers. Twelve colored teams are registered, and some of them
 * are filled from the matching groups in Teams. Text and team membership are copied when the board
 * is built, so later changes show only after another call.
 */
package de.IxdaRo.MoleCraft.scoreboard;

import de.IxdaRo.MoleCraft.Main;
import de.IxdaRo.MoleCraft.team2.Teams;

import me.clip.placeholderapi.PlaceholderAPI;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;

public class ScoreboardBuilder implements Listener {
	
	/**
	 * A new board is made on every call, so registering the objective "board" and the fixed team
	 * names never clashes with an earlier registration. Calling it again replaces the player's
	 * previous board.
	 */
	public static void createScoreboard(Player player) {

		//Load Scoreboard
		ScoreboardConfig scoreboardConfig = new ScoreboardConfig();
		// The board is separate from the server's main board, so its sidebar and team colors are
		// seen only by players who have this board set.
		Scoreboard scoreboard = Bukkit.getScoreboardManager().getNewScoreboard();
		// The "dummy" criterion means no score changes by itself; each row's number comes only
		// from the setScore calls below.
		Objective objective = scoreboard.registerNewObjective("board", "dummy");
		objective.setDisplaySlot(DisplaySlot.SIDEBAR);
		
		//Title and lines; lines containing "NOTHING" are skipped
		if (Bukkit.getPluginManager().getPlugin("PlaceholderAPI") == null) {
			// replace swaps every occurrence literally. For example, a title "Map: %map%
			// (%alive%)" with mapName "Cave" and three alive players becomes "Map: Cave (3)".
			objective.setDisplayName(scoreboardConfig.title.replace("%map%", scoreboardConfig.mapName).replace("%alive%", ""+Main.alivePlayers.size()));
			// The "NOTHING" test checks the raw config text as a substring, so "NOTHING LEFT" is
			// skipped too. Scores 15 down to 1 put line1 at the top. Rows are keyed by their final
			// text, so lines with the same text share one entry. For example, if line3 and line5
			// are both empty, the later setScore(11) wins and only one row shows.
			if (!scoreboardConfig.line1.contains("NOTHING")) 
				objective.getScore(scoreboardConfig.line1.replace("%map%", scoreboardConfig.mapName).replace("%alive%", ""+Main.alivePlayers.size())).setScore(15);
			if (!scoreboardConfig.line2.contains("NOTHING")) 
				objective.getScore(scoreboardConfig.line2.replace("%map%", scoreboardConfig.mapName).replace("%alive%", ""+Main.alivePlayers.size())).setScore(14);
			if (!scoreboardConfig.line3.contains("NOTHING")) 
				objective.getScore(scoreboardConfig.line3.replace("%map%", scoreboardConfig.mapName).replace("%alive%", ""+Main.alivePlayers.size())).setScore(13);
			if (!scoreboardConfig.line4.contains("NOTHING")) 
				objective.getScore(scoreboardConfig.line4.replace("%map%", scoreboardConfig.mapName).replace("%alive%", ""+Main.alivePlayers.size())).setScore(12);
			if (!scoreboardConfig.line5.contains("NOTHING")) 
				objective.getScore(scoreboardConfig.line5.replace("%map%", scoreboardConfig.mapName).replace("%alive%", ""+Main.alivePlayers.size())).setScore(11);
			if (!scoreboardConfig.line6.contains("NOTHING")) 
				objective.getScore(scoreboardConfig.line6.replace("%map%", scoreboardConfig.mapName).replace("%alive%", ""+Main.alivePlayers.size())).setScore(10);
			if (!scoreboardConfig.line7.contains("NOTHING")) 
				objective.getScore(scoreboardConfig.line7.replace("%map%", scoreboardConfig.mapName).replace("%alive%", ""+Main.alivePlayers.size())).setScore(9);
			if (!scoreboardConfig.line8.contains("NOTHING")) 
				objective.getScore(scoreboardConfig.line8.replace("%map%", scoreboardConfig.mapName).replace("%alive%", ""+Main.alivePlayers.size())).setScore(8);
			if (!scoreboardConfig.line9.contains("NOTHING")) 
				objective.getScore(scoreboardConfig.line9.replace("%map%", scoreboardConfig.mapName).replace("%alive%", ""+Main.alivePlayers.size())).setScore(7);
			if (!scoreboardConfig.line10.contains("NOTHING")) 
				objective.getScore(scoreboardConfig.line10.replace("%map%", scoreboardConfig.mapName).replace("%alive%", ""+Main.alivePlayers.size())).setScore(6);
			if (!scoreboardConfig.line11.contains("NOTHING")) 
				objective.getScore(scoreboardConfig.line11.replace("%map%", scoreboardConfig.mapName).replace("%alive%", ""+Main.alivePlayers.size())).setScore(5);
			if (!scoreboardConfig.line12.contains("NOTHING")) 
				objective.getScore(scoreboardConfig.line12.replace("%map%", scoreboardConfig.mapName).replace("%alive%", ""+Main.alivePlayers.size())).setScore(4);
			if (!scoreboardConfig.line13.contains("NOTHING")) 
				objective.getScore(scoreboardConfig.line13.replace("%map%", scoreboardConfig.mapName).replace("%alive%", ""+Main.alivePlayers.size())).setScore(3);
			if (!scoreboardConfig.line14.contains("NOTHING")) 
				objective.getScore(scoreboardConfig.line14.replace("%map%", scoreboardConfig.mapName).replace("%alive%", ""+Main.alivePlayers.size())).setScore(2);
			if (!scoreboardConfig.line15.contains("NOTHING")) 
				objective.getScore(scoreboardConfig.line15.replace("%map%", scoreboardConfig.mapName).replace("%alive%", ""+Main.alivePlayers.size())).setScore(1);
		} else {
			// PlaceholderAPI resolves its placeholders for this player first, and %map% and
			// %alive% are replaced in its result. Because each player gets a separate board,
			// per-player values differ between viewers.
			objective.setDisplayName((PlaceholderAPI.setPlaceholders(player, scoreboardConfig.title).replace("%map%", scoreboardConfig.mapName).replace("%alive%", ""+Main.alivePlayers.size())));
			if (!scoreboardConfig.line1.contains("NOTHING")) 
				objective.getScore(PlaceholderAPI.setPlaceholders(player, scoreboardConfig.line1).replace("%map%", scoreboardConfig.mapName).replace("%alive%", ""+Main.alivePlayers.size())).setScore(15);
			if (!scoreboardConfig.line2.contains("NOTHING")) 
				objective.getScore(PlaceholderAPI.setPlaceholders(player, scoreboardConfig.line2).replace("%map%", scoreboardConfig.mapName).replace("%alive%", ""+Main.alivePlayers.size())).setScore(14);
			if (!scoreboardConfig.line3.contains("NOTHING")) 
				objective.getScore(PlaceholderAPI.setPlaceholders(player, scoreboardConfig.line3).replace("%map%", scoreboardConfig.mapName).replace("%alive%", ""+Main.alivePlayers.size())).setScore(13);
			if (!scoreboardConfig.line4.contains("NOTHING")) 
				objective.getScore(PlaceholderAPI.setPlaceholders(player, scoreboardConfig.line4).replace("%map%", scoreboardConfig.mapName).replace("%alive%", ""+Main.alivePlayers.size())).setScore(12);
			if (!scoreboardConfig.line5.contains("NOTHING")) 
				objective.getScore(PlaceholderAPI.setPlaceholders(player, scoreboardConfig.line5).replace("%map%", scoreboardConfig.mapName).replace("%alive%", ""+Main.alivePlayers.size())).setScore(11);
			if (!scoreboardConfig.line6.contains("NOTHING")) 
				objective.getScore(PlaceholderAPI.setPlaceholders(player, scoreboardConfig.line6).replace("%map%", scoreboardConfig.mapName).replace("%alive%", ""+Main.alivePlayers.size())).setScore(10);
			if (!scoreboardConfig.line7.contains("NOTHING")) 
				objective.getScore(PlaceholderAPI.setPlaceholders(player, scoreboardConfig.line7).replace("%map%", scoreboardConfig.mapName).replace("%alive%", ""+Main.alivePlayers.size())).setScore(9);
			if (!scoreboardConfig.line8.contains("NOTHING")) 
				objective.getScore(PlaceholderAPI.setPlaceholders(player, scoreboardConfig.line8).replace("%map%", scoreboardConfig.mapName).replace("%alive%", ""+Main.alivePlayers.size())).setScore(8);
			if (!scoreboardConfig.line9.contains("NOTHING")) 
				objective.getScore(PlaceholderAPI.setPlaceholders(player, scoreboardConfig.line9).replace("%map%", scoreboardConfig.mapName).replace("%alive%", ""+Main.alivePlayers.size())).setScore(7);
			if (!scoreboardConfig.line10.contains("NOTHING")) 
				objective.getScore(PlaceholderAPI.setPlaceholders(player, scoreboardConfig.line10).replace("%map%", scoreboardConfig.mapName).replace("%alive%", ""+Main.alivePlayers.size())).setScore(6);
			if (!scoreboardConfig.line11.contains("NOTHING")) 
				objective.getScore(PlaceholderAPI.setPlaceholders(player, scoreboardConfig.line11).replace("%map%", scoreboardConfig.mapName).replace("%alive%", ""+Main.alivePlayers.size())).setScore(5);
			if (!scoreboardConfig.line12.contains("NOTHING")) 
				objective.getScore(PlaceholderAPI.setPlaceholders(player, scoreboardConfig.line12).replace("%map%", scoreboardConfig.mapName).replace("%alive%", ""+Main.alivePlayers.size())).setScore(4);
			if (!scoreboardConfig.line13.contains("NOTHING")) 
				objective.getScore(PlaceholderAPI.setPlaceholders(player, scoreboardConfig.line13).replace("%map%", scoreboardConfig.mapName).replace("%alive%", ""+Main.alivePlayers.size())).setScore(3);
			if (!scoreboardConfig.line14.contains("NOTHING")) 
				objective.getScore(PlaceholderAPI.setPlaceholders(player, scoreboardConfig.line14).replace("%map%", scoreboardConfig.mapName).replace("%alive%", ""+Main.alivePlayers.size())).setScore(2);
			if (!scoreboardConfig.line15.contains("NOTHING")) 
				objective.getScore(PlaceholderAPI.setPlaceholders(player, scoreboardConfig.line15).replace("%map%", scoreboardConfig.mapName).replace("%alive%", ""+Main.alivePlayers.size())).setScore(1);
		}
		
		//Registering Teams
		
		Team blueTeam = scoreboard.registerNewTeam("Blue");
		// These names must match the names passed to Teams.getTeamByName below.
		Team redTeam = scoreboard.registerNewTeam("Red");
		// All twelve teams are registered whatever teamCount is, so the version branch below can
		// color every team, including the ones left empty.
		Team greenTeam = scoreboard.registerNewTeam("Green");
		Team yellowTeam = scoreboard.registerNewTeam("Yellow");
		Team orangeTeam = scoreboard.registerNewTeam("Orange");
		Team blackTeam = scoreboard.registerNewTeam("Black");
		Team pinkTeam = scoreboard.registerNewTeam("Pink");
		Team purpleTeam = scoreboard.registerNewTeam("Purple");
		Team grayTeam = scoreboard.registerNewTeam("Gray");
		Team turquoiseTeam = scoreboard.registerNewTeam("Turquoise");
		Team whiteTeam = scoreboard.registerNewTeam("White");
		Team lightgreenTeam = scoreboard.registerNewTeam("Lightgreen");
		
		// Servers before 1.12 have no team colour, so 1.8 to 1.11 get the prefix branch. Every
		// other version, such as 1.12 or 1.16, uses setColor. Each prefix code must
		// stay in step with the ChatColor set for the same team in the else branch.
		if (Bukkit.getVersion().contains("MC: 1.8") || Bukkit.getVersion().contains("MC: 1.9") || Bukkit.getVersion().contains("MC: 1.10") || Bukkit.getVersion().contains("MC: 1.11")) {
			// The version test is a substring check, so any 1.8.x build such as "MC: 1.8.8" takes
			// this branch. Here the prefix is a color code placed before each member's name, which
			// colors the rest of the name.
			blueTeam.setPrefix("§9");
			redTeam.setPrefix("§c");
			greenTeam.setPrefix("§2");
			yellowTeam.setPrefix("§e");
			orangeTeam.setPrefix("§6");
			blackTeam.setPrefix("§0");
			pinkTeam.setPrefix("§d");
			purpleTeam.setPrefix("§5");
			grayTeam.setPrefix("§7");
			turquoiseTeam.setPrefix("§b");
			whiteTeam.setPrefix("§f");
			lightgreenTeam.setPrefix("§a");
		} else {
			// setColor colors member names directly and adds no prefix.
			blueTeam.setColor(ChatColor.BLUE);
			redTeam.setColor(ChatColor.RED);
			greenTeam.setColor(ChatColor.DARK_GREEN);
			yellowTeam.setColor(ChatColor.YELLOW);
			orangeTeam.setColor(ChatColor.GOLD);
			blackTeam.setColor(ChatColor.BLACK);
			pinkTeam.setColor(ChatColor.LIGHT_PURPLE);
			purpleTeam.setColor(ChatColor.DARK_PURPLE);
			grayTeam.setColor(ChatColor.GRAY);
			turquoiseTeam.setColor(ChatColor.AQUA);
			whiteTeam.setColor(ChatColor.WHITE);
			lightgreenTeam.setColor(ChatColor.GREEN);
		}
		// teamCount works as a threshold. At 2 or more, Blue and Red are filled. At 4 or more,
		// Green and Yellow are added. At 8 or more, Orange, Black, Pink and Purple are added. A
		// value of 3 fills only Blue and Red. Gray, Turquoise, White and Lightgreen are colored
		// but never filled here.
		if (scoreboardConfig.teamCount >= 2) {
			// Membership is copied from the game's Blue group at this moment. A player who joins
			// that group later appears only on a board built after that.
			for (Player p : Teams.getTeamByName("Blue").getPlayers()) {
				blueTeam.addPlayer(p);
			}
			for (Player p : Teams.getTeamByName("Red").getPlayers()) {
				redTeam.addPlayer(p);
			}
		}
		if (scoreboardConfig.teamCount >= 4) {
			// With teamCount 6 this block runs but the one for 8 does not, so Blue, Red, Green and
			// Yellow are filled while Orange through Purple stay empty.
			for (Player p : Teams.getTeamByName("Green").getPlayers()) {
				greenTeam.addPlayer(p);
			}
			for (Player p : Teams.getTeamByName("Yellow").getPlayers()) {
				yellowTeam.addPlayer(p);
			}
		}
		if (scoreboardConfig.teamCount >= 8) {
			for (Player p : Teams.getTeamByName("Orange").getPlayers()) {
				orangeTeam.addPlayer(p);
			}
			for (Player p : Teams.getTeamByName("Black").getPlayers()) {
				blackTeam.addPlayer(p);
			}
			for (Player p : Teams.getTeamByName("Pink").getPlayers()) {
				pinkTeam.addPlayer(p);
			}
			for (Player p : Teams.getTeamByName("Purple").getPlayers()) {
				purpleTeam.addPlayer(p);
			}
		}
		
		// The board is set only after all teams are filled, so the player never sees a partly
		// built board.
		player.setScoreboard(scoreboard);
		
		// Except on 1.8.8, every online player, including this one, is passed to
		// CollisionRules.applyNoCollision after this board is set.
		if (!Bukkit.getVersion().contains("1.8.8")) {
			for (Player p : Bukkit.getOnlinePlayers()) {
				// The loop covers every online player, not just this one. With five players
				// online, one build makes five calls.
				CollisionRules.applyNoCollision(p.getPlayer());
			}
		}
	}
}
