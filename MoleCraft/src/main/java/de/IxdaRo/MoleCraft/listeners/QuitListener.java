package de.IxdaRo.MoleCraft.listeners;

import de.IxdaRo.MoleCraft.GameState;
import de.IxdaRo.MoleCraft.Main;
import de.IxdaRo.MoleCraft.Stats.ServerRestart;
import de.IxdaRo.MoleCraft.team2.GameTeam;
import de.IxdaRo.MoleCraft.scoreboard.Messages;
import de.IxdaRo.MoleCraft.scoreboard.PlayerCounters;
import de.IxdaRo.MoleCraft.scoreboard.ScoreboardSetup;
import de.IxdaRo.MoleCraft.scoreboard.utils.TitleSender;
import de.IxdaRo.MoleCraft.stats.Achievements;
import de.IxdaRo.MoleCraft.stats.PlayerStats;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class QuitListener
  implements Listener
{
  @EventHandler
  public void onPlayerQuit(PlayerQuitEvent e)
  {
    Messages m = new Messages();
    Player p = e.getPlayer();
    // The quit message is cleared first; only the branches below set one.
    e.setQuitMessage(null);
    if ((Main.gameState != GameState.LOBBY) && (Main.gameState != GameState.RESTART))
    {
      // During warmup or game, leavers not in spectators get an in-game quit message in their team
      // color. They also leave the alive list while their team still counts members.
      if ((Main.gameState == GameState.INGAME) || (Main.gameState == GameState.WARMUP))
      {
      	GameTeam t2 = Main.getGameManager().getTeam(p);
        if (!Main.spectators.contains(p)) {
          e.setQuitMessage(m.playerQuitInGame.replace("%player%", t2.getChatColor() + p.getDisplayName()));
        }
        if ((!Main.spectators.contains(p)) && (t2.getPlayerCount() != 0)) {
          Main.alivePlayers.remove(p);
        }
      }
    }
    else
    {
      // In lobby or restart the leaver is taken out of any team they had joined.
      if (Main.getGameManager().getTeam(p) != null) {
    	  Main.getGameManager().getTeam(p).removePlayer(p);
      }
      e.setQuitMessage(m.playerQuit.replace("%player%", p.getDisplayName()));
    }
    // In-game leavers are removed from their team. A team left with zero players is dropped from
    // remainingTeams and announced as eliminated.
    if ((Main.gameState == GameState.INGAME) || (Main.gameState == GameState.WARMUP))
    {
    	GameTeam t2 = Main.getGameManager().getTeam(p);
      
      if (Main.getGameManager().getTeam(p) != null)
      {
          t2.removePlayer(p);
        if (t2.getPlayerCount() == 0)
        {
          Main.remainingTeams.remove(t2);
          Main.alivePlayers.remove(p);
          Bukkit.broadcastMessage(m.prefix + m.teamEliminated.replace("%team%", t2
            .getChatColor() + t2.getName().replace("Blue", m.teamsBlue).replace("Red", m.teamsRed).replace("Green", m.teamsGreen).replace("Yellow", m.teamsYellow).replace("Orange", m.teamsOrange).replace("Black", m.teamsBlack).replace("Pink", m.teamsPink).replace("Purple", m.teamsPurple)));
        }
        // One remaining team ends the game. Everyone online gets the win title (except on 1.18)
        // and everyone but the leaver has kills, deaths and some achievements saved, then a
        // restart begins.
        if (Main.remainingTeams.size() == 1)
        {
          for (Player online : Bukkit.getOnlinePlayers())
          {
            if (!Bukkit.getVersion().contains("1.18")) {
              TitleSender.sendTitle(online, 5, 100, 5, m.titleTeamWin1.replace("%team%", Main.remainingTeams.get(0).getChatColor() + Main.remainingTeams.get(0).getName()).replace("Blue", m.teamsBlue).replace("Red", m.teamsRed).replace("Green", m.teamsGreen).replace("Yellow", m.teamsYellow).replace("Orange", m.teamsOrange).replace("Black", m.teamsBlack).replace("Pink", m.teamsPink).replace("Purple", m.teamsPurple), m.titleTeamWin2.replace("%team%", Main.remainingTeams.get(0).getChatColor() + Main.remainingTeams.get(0).getName()).replace("Blue", m.teamsBlue).replace("Red", m.teamsRed).replace("Green", m.teamsGreen).replace("Yellow", m.teamsYellow).replace("Orange", m.teamsOrange).replace("Black", m.teamsBlack).replace("Pink", m.teamsPink).replace("Purple", m.teamsPurple));
            }
            // The leaver is still online here; their counters are saved once, below.
            if (online == p) {
              continue;
            }
            String uuid = online.getUniqueId().toString();
            PlayerStats.addKills(uuid, PlayerCounters.getKills(online));
            PlayerStats.addDeaths(uuid, PlayerCounters.getDeaths(online));
            Achievements.setFirstBlood(uuid, PlayerCounters.getFirstBlood(online));
            Achievements.setFirstDeath(uuid, PlayerCounters.getFirstDeath(online));
            Achievements.setThatWasClose(uuid, PlayerCounters.getThatWasClose(online));
          }
          new ServerRestart().beginRestart();
        }
      }
      for (Player all : Bukkit.getOnlinePlayers()) {
        Main.alivePlayers.remove(p);
      }
      
      for (Player all : Bukkit.getOnlinePlayers()) {
        ScoreboardSetup.showSidebar(all);
      }
      // The leaver's own counters are saved last: kills, deaths and four of the achievements.
      String uuid = p.getUniqueId().toString();
      PlayerStats.addKills(uuid, PlayerCounters.getKills(p));
      PlayerStats.addDeaths(uuid, PlayerCounters.getDeaths(p));
      Achievements.setFirstBlood(uuid, PlayerCounters.getFirstBlood(p));
      Achievements.setFirstDeath(uuid, PlayerCounters.getFirstDeath(p));
      Achievements.setThatWasClose(uuid, PlayerCounters.getThatWasClose(p));
      Achievements.setBestMan(uuid, PlayerCounters.getBestMan(p));
    }
  }
}
