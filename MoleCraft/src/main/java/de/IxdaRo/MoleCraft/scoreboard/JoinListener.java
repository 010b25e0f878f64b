/*
 * Rebuilds the lobby sidebar when a player joins during the lobby or restart state. The join
 * handler schedules a JoinScoreboardTask, which calls showSidebar for every online player.
 * showSidebar gives each of them a fresh scoreboard with a title and six lines filled from
 * Messages, then sets the collision rule for everyone online.
 */
package de.IxdaRo.MoleCraft.scoreboard;

import de.IxdaRo.MoleCraft.Main;
import de.IxdaRo.MoleCraft.GameState;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;

public class JoinListener implements Listener {

	Messages game = new Messages();

	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent e)
	{
		if(Main.getGameState() == GameState.LOBBY || Main.getGameState() == GameState.RESTART)
		{
			// Refresh the lobby sidebar for all online players five ticks later
			Bukkit.getScheduler().runTaskLater(Main.instance, new JoinScoreboardTask(this), 5L);
		}		
	}
    
    public static void showSidebar(Player p) {

		Messages game = new Messages();	

		ScoreboardManager manager = Bukkit.getScoreboardManager();
		// Each call starts from a new board, so the objective name board never clashes and old
		// lines are dropped, not updated.
		Scoreboard board = manager.getNewScoreboard();
	       
        Objective objective = board.registerNewObjective("board", "dummy");
        objective.setDisplaySlot(DisplaySlot.SIDEBAR);
        
        // Each text has %map%, %teams% and %playersperteam% replaced; for example %map%
        // %teams%x%playersperteam% with map Arena, 4 teams and 2 per team becomes Arena 4x2.
        objective.setDisplayName(game.scoreboardLobbyTitle.replace("%map%", game.mapName).replace("%teams%", Integer.toString(game.teamCount) ).replace("%playersperteam%", Integer.toString(game.playersPerTeam) ));
        objective.getScore(game.scoreboardLobbyLine6.replace("%map%", game.mapName).replace("%teams%", Integer.toString(game.teamCount) ).replace("%playersperteam%", Integer.toString(game.playersPerTeam) )).setScore(6);
        objective.getScore(game.scoreboardLobbyLine5.replace("%map%", game.mapName).replace("%teams%", Integer.toString(game.teamCount) ).replace("%playersperteam%", Integer.toString(game.playersPerTeam) )).setScore(5);
        objective.getScore(game.scoreboardLobbyLine4.replace("%map%", game.mapName).replace("%teams%", Integer.toString(game.teamCount) ).replace("%playersperteam%", Integer.toString(game.playersPerTeam) )).setScore(4);
        objective.getScore(game.scoreboardLobbyLine3.replace("%map%", game.mapName).replace("%teams%", Integer.toString(game.teamCount) ).replace("%playersperteam%", Integer.toString(game.playersPerTeam) )).setScore(3);
        objective.getScore(game.scoreboardLobbyLine2.replace("%map%", game.mapName).replace("%teams%", Integer.toString(game.teamCount) ).replace("%playersperteam%", Integer.toString(game.playersPerTeam) )).setScore(2);
        objective.getScore(game.scoreboardLobbyLine1.replace("%map%", game.mapName).replace("%teams%", Integer.toString(game.teamCount) ).replace("%playersperteam%", Integer.toString(game.playersPerTeam) )).setScore(1);
		
        p.setScoreboard(board);
		
		// Not run when the version string contains 1.8.8; on the team-less lobby board just set, p
		// lands in a new nocollision team.
		if (!Bukkit.getVersion().contains("1.8.8")) {
			for(Player player : Bukkit.getOnlinePlayers()) {
				CollisionRules.applyNoCollision(player.getPlayer());
			}
		}
	}
}
