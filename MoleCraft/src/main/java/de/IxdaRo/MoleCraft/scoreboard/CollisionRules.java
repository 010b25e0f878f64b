/*
 * Turns off entity collision for players through the team options of the scoreboard a given player
 * currently sees.
 */
package de.IxdaRo.MoleCraft.scoreboard;

import java.util.Set;

import org.bukkit.entity.Player;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;

public class CollisionRules {

	public static void applyNoCollision(Player p) {
		
		Scoreboard scoreboard = p.getScoreboard();

        Set<Team> teams = scoreboard.getTeams();
        // On a board with no teams, a new team is made and the player joins it; otherwise every
        // existing team on that board gets the rule.
        if(teams.size() == 0) {
            Team team = scoreboard.registerNewTeam("nocollision");
            team.setOption(Team.Option.COLLISION_RULE, Team.OptionStatus.NEVER);
            scoreboard.getTeam("nocollision").addPlayer(p);
        } else {
            for(Team team : teams) {
                team.setOption(Team.Option.COLLISION_RULE, Team.OptionStatus.NEVER);
            }
        }
	
	}

}
