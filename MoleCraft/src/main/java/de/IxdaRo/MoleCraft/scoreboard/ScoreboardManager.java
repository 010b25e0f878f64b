/*
 * Builds a new Bukkit scoreboard for one player and makes it that player's active board. The
 * sidebar gets a title and up to fifteen configured text lines. Twelve coloured teams are
 * registered, and the current members of up to eight game teams are added to them. Text comes from
 * a ScoreboardConfig created on each call, with %map%, %kills% and %alive% filled from the
 * config's map name, the player's kill counter and the size of Main.alivePlayers. When the
 * PlaceholderAPI plugin is loaded, its placeholders are expanded first. Every value is baked into
 * the board at build time, so the method must be called again whenever a shown value or a team's
 * membership changes.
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

/**
 * Holds no fields; all output is rebuilt from scratch inside buildScoreboard.
 */
public class ScoreboardManager implements Listener {
	
	/**
	 * Gives p a fresh sidebar and team board from the current config. On versions other than
	 * 1.8.8, it also calls CollisionRules.applyNoCollision for every online player, so each build costs
	 * one update per player online.
	 */
	public static void buildScoreboard(Player p) {
		
		// A new instance on every call; every text, the map name and the team count used below are
		// read from this one object.
		ScoreboardConfig config = new ScoreboardConfig();
		
		// Each call makes its own board, so no lines or team entries from the player's previous
		// scoreboard carry over.
		Scoreboard board = Bukkit.getScoreboardManager().getNewScoreboard();
		// A dummy objective: its scores change only when set below, never from game statistics.
		Objective o = board.registerNewObjective("board", "dummy");
		o.setDisplaySlot(DisplaySlot.SIDEBAR);

		// The branch is chosen by whether a plugin named PlaceholderAPI is loaded; both branches
		// apply the same three replacements to the same title and fifteen lines and differ only in
		// the PlaceholderAPI pass.
		if(Bukkit.getPluginManager().getPlugin("PlaceholderAPI") == null) {
			
			// Numbers are turned into text by concatenation; for example, with five entries in
			// Main.alivePlayers, %alive% becomes 5.
			o.setDisplayName(config.scoreboardInGameTitle
					.replace("%map%", config.mapName)
					.replace("%kills%", PlayerCounters.getKills(p) + "")
					.replace("%alive%", Main.alivePlayers.size() + ""));
			
			// A line is left out when its raw config text contains NOTHING anywhere, not only when
			// it equals it, so "&7NOTHING" also hides the line. The score is the line's position:
			// the sidebar sorts by score descending, so line15 sits at the top and line1 at the
			// bottom.
			if(!config.line15.contains("NOTHING")) { 
				
				// The rendered text is itself the score entry, so lines must render to different
				// text. If line15 and line14 both render to the same text, the second setScore
				// overwrites the first, and only one row, with score 14, shows.
				o.getScore(config.line15
						.replace("%map%", config.mapName)
						.replace("%kills%", PlayerCounters.getKills(p) + "")
						.replace("%alive%", Main.alivePlayers.size() + "")).setScore(15);
			}
			if(!config.line14.contains("NOTHING")) { 
				
				o.getScore(config.line14
					.replace("%map%", config.mapName)
					.replace("%kills%", PlayerCounters.getKills(p) + "")
					.replace("%alive%", Main.alivePlayers.size() + "")).setScore(14);
			}
			if(!config.line13.contains("NOTHING")) {
				
				o.getScore(config.line13
				.replace("%map%", config.mapName)
				.replace("%kills%", PlayerCounters.getKills(p) + "")
				.replace("%alive%", Main.alivePlayers.size() + "")).setScore(13);
			}
			if(!config.line12.contains("NOTHING")) {
				
				o.getScore(config.line12
				.replace("%map%", config.mapName)
				.replace("%kills%", PlayerCounters.getKills(p) + "")
				.replace("%alive%", Main.alivePlayers.size() + "")).setScore(12);
			}
			if(!config.line11.contains("NOTHING")) {
				
				o.getScore(config.line11
				.replace("%map%", config.mapName)
				.replace("%kills%", PlayerCounters.getKills(p) + "")
				.replace("%alive%", Main.alivePlayers.size() + "")).setScore(11);
			}
			if(!config.line10.contains("NOTHING")) {
				
				o.getScore(config.line10
				.replace("%map%", config.mapName)
				.replace("%kills%", PlayerCounters.getKills(p) + "")
				.replace("%alive%", Main.alivePlayers.size() + "")).setScore(10);
			}
			if(!config.line9.contains("NOTHING")) {
				
				o.getScore(config.line9
				.replace("%map%", config.mapName)
				.replace("%kills%", PlayerCounters.getKills(p) + "")
				.replace("%alive%", Main.alivePlayers.size() + "")).setScore(9);
			}
			if(!config.line8.contains("NOTHING")) {
				
				o.getScore(config.line8
				.replace("%map%", config.mapName)
				.replace("%kills%", PlayerCounters.getKills(p) + "")
				.replace("%alive%", Main.alivePlayers.size() + "")).setScore(8);
			}
			if(!config.line7.contains("NOTHING")) {
				
				o.getScore(config.line7
				.replace("%map%", config.mapName)
				.replace("%kills%", PlayerCounters.getKills(p) + "")
				.replace("%alive%", Main.alivePlayers.size() + "")).setScore(7);
			}
			if(!config.line6.contains("NOTHING")) {
				
				o.getScore(config.line6
				.replace("%map%", config.mapName)
				.replace("%kills%", PlayerCounters.getKills(p) + "")
				.replace("%alive%", Main.alivePlayers.size() + "")).setScore(6);
			}
			if(!config.line5.contains("NOTHING")) {
				
				o.getScore(config.line5
				.replace("%map%", config.mapName)
				.replace("%kills%", PlayerCounters.getKills(p) + "")
				.replace("%alive%", Main.alivePlayers.size() + "")).setScore(5);
			}
			if(!config.line4.contains("NOTHING")) {
				
				o.getScore(config.line4
				.replace("%map%", config.mapName)
				.replace("%kills%", PlayerCounters.getKills(p) + "")
				.replace("%alive%", Main.alivePlayers.size() + "")).setScore(4);
			}
			if(!config.line3.contains("NOTHING")) {
				
				o.getScore(config.line3
				.replace("%map%", config.mapName)
				.replace("%kills%", PlayerCounters.getKills(p) + "")
				.replace("%alive%", Main.alivePlayers.size() + "")).setScore(3);
			}
			if(!config.line2.contains("NOTHING")) {
				
				o.getScore(config.line2
				.replace("%map%", config.mapName)
				.replace("%kills%", PlayerCounters.getKills(p) + "")
				.replace("%alive%", Main.alivePlayers.size() + "")).setScore(2);
			}
			if(!config.line1.contains("NOTHING")) {
				
				o.getScore(config.line1
				.replace("%map%", config.mapName)
				.replace("%kills%", PlayerCounters.getKills(p) + "")
				.replace("%alive%", Main.alivePlayers.size() + "")).setScore(1);
			}
		
		}else {
			
			// PlaceholderAPI expands its placeholders for p first; the three plugin tokens are
			// then replaced in that result, as in the other branch.
			o.setDisplayName(PlaceholderAPI.setPlaceholders(p, config.scoreboardInGameTitle)
					.replace("%map%", config.mapName)
					.replace("%kills%", PlayerCounters.getKills(p) + "")
					.replace("%alive%", Main.alivePlayers.size() + ""));
			
			// The NOTHING test still runs on the raw config text before any expansion, so a
			// placeholder that expands to NOTHING does not hide the line.
			if(!config.line15.contains("NOTHING")) { 
				
				o.getScore(PlaceholderAPI.setPlaceholders(p, config.line15)
						.replace("%map%", config.mapName)
						.replace("%kills%", PlayerCounters.getKills(p) + "")
						.replace("%alive%", Main.alivePlayers.size() + "")).setScore(15);
			}
			if(!config.line14.contains("NOTHING")) { 
				
				o.getScore(PlaceholderAPI.setPlaceholders(p, config.line14)
					.replace("%map%", config.mapName)
					.replace("%kills%", PlayerCounters.getKills(p) + "")
					.replace("%alive%", Main.alivePlayers.size() + "")).setScore(14);
			}
			if(!config.line13.contains("NOTHING")) {
				
				o.getScore(PlaceholderAPI.setPlaceholders(p, config.line13)
				.replace("%map%", config.mapName)
				.replace("%kills%", PlayerCounters.getKills(p) + "")
				.replace("%alive%", Main.alivePlayers.size() + "")).setScore(13);
			}
			if(!config.line12.contains("NOTHING")) {
				
				o.getScore(PlaceholderAPI.setPlaceholders(p, config.line12)
				.replace("%map%", config.mapName)
				.replace("%kills%", PlayerCounters.getKills(p) + "")
				.replace("%alive%", Main.alivePlayers.size() + "")).setScore(12);
			}
			if(!config.line11.contains("NOTHING")) {
				
				o.getScore(PlaceholderAPI.setPlaceholders(p, config.line11)
				.replace("%map%", config.mapName)
				.replace("%kills%", PlayerCounters.getKills(p) + "")
				.replace("%alive%", Main.alivePlayers.size() + "")).setScore(11);
			}
			if(!config.line10.contains("NOTHING")) {
				
				o.getScore(PlaceholderAPI.setPlaceholders(p, config.line10)
				.replace("%map%", config.mapName)
				.replace("%kills%", PlayerCounters.getKills(p) + "")
				.replace("%alive%", Main.alivePlayers.size() + "")).setScore(10);
			}
			if(!config.line9.contains("NOTHING")) {
				
				o.getScore(PlaceholderAPI.setPlaceholders(p, config.line9)
				.replace("%map%", config.mapName)
				.replace("%kills%", PlayerCounters.getKills(p) + "")
				.replace("%alive%", Main.alivePlayers.size() + "")).setScore(9);
			}
			if(!config.line8.contains("NOTHING")) {
				
				o.getScore(PlaceholderAPI.setPlaceholders(p, config.line8)
				.replace("%map%", config.mapName)
				.replace("%kills%", PlayerCounters.getKills(p) + "")
				.replace("%alive%", Main.alivePlayers.size() + "")).setScore(8);
			}
			if(!config.line7.contains("NOTHING")) {
				
				o.getScore(PlaceholderAPI.setPlaceholders(p, config.line7)
				.replace("%map%", config.mapName)
				.replace("%kills%", PlayerCounters.getKills(p) + "")
				.replace("%alive%", Main.alivePlayers.size() + "")).setScore(7);
			}
			if(!config.line6.contains("NOTHING")) {
				
				o.getScore(PlaceholderAPI.setPlaceholders(p, config.line6)
				.replace("%map%", config.mapName)
				.replace("%kills%", PlayerCounters.getKills(p) + "")
				.replace("%alive%", Main.alivePlayers.size() + "")).setScore(6);
			}
			if(!config.line5.contains("NOTHING")) {
				
				o.getScore(PlaceholderAPI.setPlaceholders(p, config.line5)
				.replace("%map%", config.mapName)
				.replace("%kills%", PlayerCounters.getKills(p) + "")
				.replace("%alive%", Main.alivePlayers.size() + "")).setScore(5);
			}
			if(!config.line4.contains("NOTHING")) {
				
				o.getScore(PlaceholderAPI.setPlaceholders(p, config.line4)
				.replace("%map%", config.mapName)
				.replace("%kills%", PlayerCounters.getKills(p) + "")
				.replace("%alive%", Main.alivePlayers.size() + "")).setScore(4);
			}
			if(!config.line3.contains("NOTHING")) {
				
				o.getScore(PlaceholderAPI.setPlaceholders(p, config.line3)
				.replace("%map%", config.mapName)
				.replace("%kills%", PlayerCounters.getKills(p) + "")
				.replace("%alive%", Main.alivePlayers.size() + "")).setScore(3);
			}
			if(!config.line2.contains("NOTHING")) {
				
				o.getScore(PlaceholderAPI.setPlaceholders(p, config.line2)
				.replace("%map%", config.mapName)
				.replace("%kills%", PlayerCounters.getKills(p) + "")
				.replace("%alive%", Main.alivePlayers.size() + "")).setScore(2);
			}
			if(!config.line1.contains("NOTHING")) {
				
				o.getScore(PlaceholderAPI.setPlaceholders(p, config.line1)
				.replace("%map%", config.mapName)
				.replace("%kills%", PlayerCounters.getKills(p) + "")
				.replace("%alive%", Main.alivePlayers.size() + "")).setScore(1);
			}
			
		}
		
	    // All twelve teams are registered on every new board, whatever the team count, under names
	    // that match those passed to Teams.getTeamByName below. registerNewTeam fails on a name
	    // already in use, and the fresh board rules that out.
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
	    
	    // Older server versions get the team colour as a name prefix
	    if(Bukkit.getVersion().contains("MC: 1.8") || Bukkit.getVersion().contains("MC: 1.9") 
	    		|| Bukkit.getVersion().contains("MC: 1.10") 
	    		|| Bukkit.getVersion().contains("MC: 1.11")) {
	    	// Bukkit.getVersion() contains text such as "MC: 1.9.4", so each test above covers
	    	// every patch release of that minor version. The prefix is the bare colour code, which
	    	// tints the member's name.
	    	blue.setPrefix(ChatColor.BLUE.toString());
		    red.setPrefix(ChatColor.RED.toString());
		    green.setPrefix(ChatColor.DARK_GREEN.toString());
		    yellow.setPrefix(ChatColor.YELLOW.toString());
		    orange.setPrefix(ChatColor.GOLD.toString());
		    black.setPrefix(ChatColor.BLACK.toString());
		    pink.setPrefix(ChatColor.LIGHT_PURPLE.toString());
		    purple.setPrefix(ChatColor.DARK_PURPLE.toString());
		    gray.setPrefix(ChatColor.GRAY.toString());
		    turquoise.setPrefix(ChatColor.AQUA.toString());
		    white.setPrefix(ChatColor.WHITE.toString());
		    lightgreen.setPrefix(ChatColor.GREEN.toString());
	    }else {
	    	// Newer servers set the team colour directly. The colour pairs are the same in both
	    	// branches, for example Green is DARK_GREEN and Lightgreen is GREEN.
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
	    
	    // Membership is filled by thresholds on teamCount. A count of 2 or 3 fills Blue and Red, 4
	    // to 7 adds Green and Yellow, and 8 or more adds Orange, Black, Pink and Purple. Members
	    // are taken as of this call, so later joins appear only after a rebuild.
	    if(config.teamCount >= 2) {
	    	
			// Teams.getTeamByName must return a team for every name reached here, since getPlayers
			// is called on the result directly.
			for(Player pl : Teams.getTeamByName("Blue").getPlayers()) {
				
				blue.addPlayer(pl);
		    }
			
			for(Player pl : Teams.getTeamByName("Red").getPlayers()) {
				
				red.addPlayer(pl);
		    }
			
	    }
	    if(config.teamCount >= 4) {
	    	
			for(Player pl : Teams.getTeamByName("Green").getPlayers()) {
				
				green.addPlayer(pl);
		    }
			
			for(Player pl : Teams.getTeamByName("Yellow").getPlayers()) {
				
				yellow.addPlayer(pl);
		    }
			
	    }
	    // Eight is the highest threshold checked, so counts above eight fill the same eight teams.
	    if(config.teamCount >= 8) {
	    	
			for(Player pl : Teams.getTeamByName("Orange").getPlayers()) {
				
				orange.addPlayer(pl);
		    }
			
			for(Player pl : Teams.getTeamByName("Black").getPlayers()) {
				
				black.addPlayer(pl);
		    }
			
			for(Player pl : Teams.getTeamByName("Pink").getPlayers()) {
				
				pink.addPlayer(pl);
		    }
			
			for(Player pl : Teams.getTeamByName("Purple").getPlayers()) {
				
				purple.addPlayer(pl);
		    }
			
	    }
		
		// The board becomes p's view only here, after all lines and teams are in place, and it
		// replaces whatever scoreboard p had.
		p.setScoreboard(board);
		// A plain substring test on the full version text, so any version string containing 1.8.8
		// skips the loop.
		if(!Bukkit.getVersion().contains("1.8.8")) {
			// Runs over every online player, not just p, after p's new board is set; getPlayer()
			// on an online Player returns that same player.
			for(Player players : Bukkit.getOnlinePlayers()) {
				CollisionRules.applyNoCollision(players.getPlayer());
			}
		}
		 
	}
}
