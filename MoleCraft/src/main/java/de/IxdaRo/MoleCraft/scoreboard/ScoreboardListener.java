/*
 * Builds a sidebar scoreboard for a player while the game is in its lobby or restart phase. A join
 * during LOBBY or RESTART schedules a JoinScoreboardTask five ticks later and hands it this
 * listener. The static updateScoreboard loads a fresh ScoreboardConfig and fills the title and up
 * to fifteen numbered lines with the map name, team count and team size. When the PlaceholderAPI
 * plugin is loaded, the text passes through it first. The finished board is then set on the
 * player, and unless the server version contains "1.8.8", CollisionRules.applyNoCollision is
 * called for every online player.
 */
package de.IxdaRo.MoleCraft.scoreboard;

import de.IxdaRo.MoleCraft.Main;
import de.IxdaRo.MoleCraft.GameState;

import me.clip.placeholderapi.PlaceholderAPI;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;

public class ScoreboardListener implements Listener{
	
	/**
	 * One config per listener instance; updateScoreboard ignores it and builds its own, so reading
	 * this field does not affect what that method draws.
	 */
	ScoreboardConfig config = new ScoreboardConfig();
	
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent e) {
		// Joins in any other game state get no scheduled board from this handler.
		if(Main.getGameState() == GameState.LOBBY || Main.getGameState() == GameState.RESTART) {
			
			// The delay is in server ticks, so the task runs five ticks after the join event
			// instead of inside it; the board itself is not built here.
			Bukkit.getScheduler().runTaskLater(Main.instance, new JoinScoreboardTask(this), 5);
			
		}
	}
	
	/**
	 * Every call builds a brand new board and replaces the player's current one, so repeated calls
	 * never accumulate old lines or objectives.
	 */
	public static void updateScoreboard(Player player) {
		
		// A new ScoreboardConfig on every call means each refresh reads whatever that constructor
		// loads at the time of the call.
		ScoreboardConfig config = new ScoreboardConfig();
		
		Scoreboard board = Bukkit.getScoreboardManager().getNewScoreboard();
		
		// The objective name only has to be unique within this board, which is freshly created, so
		// registering "board" cannot clash; the "dummy" criterion means scores change only when
		// code sets them, as below.
		Objective obj = board.registerNewObjective("board", "dummy");
		// Sidebar lines are ordered by score from highest to lowest, so line15 with score 15 is
		// drawn at the top and line1 with score 1 at the bottom.
		obj.setDisplaySlot(DisplaySlot.SIDEBAR);
		

		// PlaceholderAPI methods are only called inside this branch, so a server without that
		// plugin falls through to the plain replacement path below.
		if(Bukkit.getPluginManager().getPlugin("PlaceholderAPI") != null) {
			
			// PlaceholderAPI runs first, so the three own tokens reach it unreplaced. For example,
			// with map "Desert", teams 2 and playersPerTeam 4, "%map% %teams%x%playersperteam%"
			// becomes "Desert 2x4".
			obj.setDisplayName(PlaceholderAPI.setPlaceholders(player, config.title).replace("%map%", config.map).replace("%teams%", String.valueOf(config.teams)).replace("%playersperteam%", String.valueOf(config.playersPerTeam)));
			
			// Any configured line that contains "NOTHING" anywhere in its text is skipped. The
			// remaining lines close up, because only their relative order counts: if line14 is
			// skipped, the entries with scores 15 and 13 appear next to each other. Two lines that
			// resolve to the same text share one score entry, so the later, lower setScore wins
			// and only one of them is shown.
			if(! config.line15.contains("NOTHING")) {
				obj.getScore(PlaceholderAPI.setPlaceholders(player, config.line15).replace("%map%", config.map).replace("%teams%", String.valueOf(config.teams)).replace("%playersperteam%", String.valueOf(config.playersPerTeam))).setScore(15);
			}
			if(! config.line14.contains("NOTHING")) {
				obj.getScore(PlaceholderAPI.setPlaceholders(player, config.line14).replace("%map%", config.map).replace("%teams%", String.valueOf(config.teams)).replace("%playersperteam%", String.valueOf(config.playersPerTeam))).setScore(14);
			}
			if(! config.line13.contains("NOTHING")) {
				obj.getScore(PlaceholderAPI.setPlaceholders(player, config.line13).replace("%map%", config.map).replace("%teams%", String.valueOf(config.teams)).replace("%playersperteam%", String.valueOf(config.playersPerTeam))).setScore(13);
			}
			if(! config.line12.contains("NOTHING")) {
				obj.getScore(PlaceholderAPI.setPlaceholders(player, config.line12).replace("%map%", config.map).replace("%teams%", String.valueOf(config.teams)).replace("%playersperteam%", String.valueOf(config.playersPerTeam))).setScore(12);
			}
			if(! config.line11.contains("NOTHING")) {
				obj.getScore(PlaceholderAPI.setPlaceholders(player, config.line11).replace("%map%", config.map).replace("%teams%", String.valueOf(config.teams)).replace("%playersperteam%", String.valueOf(config.playersPerTeam))).setScore(11);
			}
			if(! config.line10.contains("NOTHING")) {
				obj.getScore(PlaceholderAPI.setPlaceholders(player, config.line10).replace("%map%", config.map).replace("%teams%", String.valueOf(config.teams)).replace("%playersperteam%", String.valueOf(config.playersPerTeam))).setScore(10);
			}
			if(! config.line9.contains("NOTHING")) {
				obj.getScore(PlaceholderAPI.setPlaceholders(player, config.line9).replace("%map%", config.map).replace("%teams%", String.valueOf(config.teams)).replace("%playersperteam%", String.valueOf(config.playersPerTeam))).setScore(9);
			}
			if(! config.line8.contains("NOTHING")) {
				obj.getScore(PlaceholderAPI.setPlaceholders(player, config.line8).replace("%map%", config.map).replace("%teams%", String.valueOf(config.teams)).replace("%playersperteam%", String.valueOf(config.playersPerTeam))).setScore(8);
			}
			if(! config.line7.contains("NOTHING")) {
				obj.getScore(PlaceholderAPI.setPlaceholders(player, config.line7).replace("%map%", config.map).replace("%teams%", String.valueOf(config.teams)).replace("%playersperteam%", String.valueOf(config.playersPerTeam))).setScore(7);
			}
			if(! config.line6.contains("NOTHING")) {
				obj.getScore(PlaceholderAPI.setPlaceholders(player, config.line6).replace("%map%", config.map).replace("%teams%", String.valueOf(config.teams)).replace("%playersperteam%", String.valueOf(config.playersPerTeam))).setScore(6);
			}
			if(! config.line5.contains("NOTHING")) {
				obj.getScore(PlaceholderAPI.setPlaceholders(player, config.line5).replace("%map%", config.map).replace("%teams%", String.valueOf(config.teams)).replace("%playersperteam%", String.valueOf(config.playersPerTeam))).setScore(5);
			}
			if(! config.line4.contains("NOTHING")) {
				obj.getScore(PlaceholderAPI.setPlaceholders(player, config.line4).replace("%map%", config.map).replace("%teams%", String.valueOf(config.teams)).replace("%playersperteam%", String.valueOf(config.playersPerTeam))).setScore(4);
			}
			if(! config.line3.contains("NOTHING")) {
				obj.getScore(PlaceholderAPI.setPlaceholders(player, config.line3).replace("%map%", config.map).replace("%teams%", String.valueOf(config.teams)).replace("%playersperteam%", String.valueOf(config.playersPerTeam))).setScore(3);
			}
			if(! config.line2.contains("NOTHING")) {
				obj.getScore(PlaceholderAPI.setPlaceholders(player, config.line2).replace("%map%", config.map).replace("%teams%", String.valueOf(config.teams)).replace("%playersperteam%", String.valueOf(config.playersPerTeam))).setScore(2);
			}
			if(! config.line1.contains("NOTHING")) {
				obj.getScore(PlaceholderAPI.setPlaceholders(player, config.line1).replace("%map%", config.map).replace("%teams%", String.valueOf(config.teams)).replace("%playersperteam%", String.valueOf(config.playersPerTeam))).setScore(1);
			}
			
		} else {
				
			// Same token replacement as above, but without PlaceholderAPI, so any other %...%
			// tokens in the text stay as literal text.
			obj.setDisplayName(config.title.replace("%map%", config.map).replace("%teams%", String.valueOf(config.teams)).replace("%playersperteam%", String.valueOf(config.playersPerTeam)));
			
			// Same "NOTHING" skip and score-as-position rule as in the PlaceholderAPI branch; with
			// teams 2 and playersPerTeam 4, "%teams%x%playersperteam%" becomes "2x4".
			if(! config.line15.contains("NOTHING")) {

				obj.getScore(config.line15.replace("%map%", config.map).replace("%teams%", String.valueOf(config.teams)).replace("%playersperteam%", String.valueOf(config.playersPerTeam))).setScore(15);
			}
			if(! config.line14.contains("NOTHING")) {
				
				obj.getScore(config.line14.replace("%map%", config.map).replace("%teams%", String.valueOf(config.teams)).replace("%playersperteam%", String.valueOf(config.playersPerTeam))).setScore(14);
			}
			if(! config.line13.contains("NOTHING")) {
				
				obj.getScore(config.line13.replace("%map%", config.map).replace("%teams%", String.valueOf(config.teams)).replace("%playersperteam%", String.valueOf(config.playersPerTeam))).setScore(13);
			}
			if(! config.line12.contains("NOTHING")) {

				obj.getScore(config.line12.replace("%map%", config.map).replace("%teams%", String.valueOf(config.teams)).replace("%playersperteam%", String.valueOf(config.playersPerTeam))).setScore(12);
			}
			if(! config.line11.contains("NOTHING")) {

				obj.getScore(config.line11.replace("%map%", config.map).replace("%teams%", String.valueOf(config.teams)).replace("%playersperteam%", String.valueOf(config.playersPerTeam))).setScore(11);
			}
			if(! config.line10.contains("NOTHING")) {

				obj.getScore(config.line10.replace("%map%", config.map).replace("%teams%", String.valueOf(config.teams)).replace("%playersperteam%", String.valueOf(config.playersPerTeam))).setScore(10);
			}
			if(! config.line9.contains("NOTHING")) {

				obj.getScore(config.line9.replace("%map%", config.map).replace("%teams%", String.valueOf(config.teams)).replace("%playersperteam%", String.valueOf(config.playersPerTeam))).setScore(9);
			}
			if(! config.line8.contains("NOTHING")) {

				obj.getScore(config.line8.replace("%map%", config.map).replace("%teams%", String.valueOf(config.teams)).replace("%playersperteam%", String.valueOf(config.playersPerTeam))).setScore(8);
			}
			if(! config.line7.contains("NOTHING")) {

				obj.getScore(config.line7.replace("%map%", config.map).replace("%teams%", String.valueOf(config.teams)).replace("%playersperteam%", String.valueOf(config.playersPerTeam))).setScore(7);
			}
			if(! config.line6.contains("NOTHING")) {

				obj.getScore(config.line6.replace("%map%", config.map).replace("%teams%", String.valueOf(config.teams)).replace("%playersperteam%", String.valueOf(config.playersPerTeam))).setScore(6);
			}
			if(! config.line5.contains("NOTHING")) {

				obj.getScore(config.line5.replace("%map%", config.map).replace("%teams%", String.valueOf(config.teams)).replace("%playersperteam%", String.valueOf(config.playersPerTeam))).setScore(5);
			}
			if(! config.line4.contains("NOTHING")) {

				obj.getScore(config.line4.replace("%map%", config.map).replace("%teams%", String.valueOf(config.teams)).replace("%playersperteam%", String.valueOf(config.playersPerTeam))).setScore(4);
			}
			if(! config.line3.contains("NOTHING")) {

				obj.getScore(config.line3.replace("%map%", config.map).replace("%teams%", String.valueOf(config.teams)).replace("%playersperteam%", String.valueOf(config.playersPerTeam))).setScore(3);
			}
			if(! config.line2.contains("NOTHING")) {

				obj.getScore(config.line2.replace("%map%", config.map).replace("%teams%", String.valueOf(config.teams)).replace("%playersperteam%", String.valueOf(config.playersPerTeam))).setScore(2);
			}
			if(! config.line1.contains("NOTHING")) {

				obj.getScore(config.line1.replace("%map%", config.map).replace("%teams%", String.valueOf(config.teams)).replace("%playersperteam%", String.valueOf(config.playersPerTeam))).setScore(1);
			}
		}
		
		// The board is set only after every line is filled, so the player never sees a partly
		// built sidebar.
		player.setScoreboard(board);
		
		// On servers other than 1.8.8, refresh the scoreboard of every online player
			if(! Bukkit.getVersion().contains("1.8.8"))
		for(Player all : Bukkit.getOnlinePlayers()) {
			
			// Because the if above has no braces, it governs this whole loop: on a server whose
			// version string contains "1.8.8" no player is touched. Otherwise every online player
			// is passed, not just the one whose board was rebuilt. Calling getPlayer() on a Player
			// returns that same player.
			CollisionRules.applyNoCollision(all.getPlayer());
			
		}
		
	}
	
}
