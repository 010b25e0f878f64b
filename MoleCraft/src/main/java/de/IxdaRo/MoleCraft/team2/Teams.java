/*
 * Creates the static list of teams from the configured team count and assigns players to them.
 * Each Teams construction replaces that list, and getTeam, setTeam and balanceTeams read it, so
 * construction must come first. Team changes are reported to the player with Messages texts in
 * which the English team name is swapped for its configured label.
 */
package de.IxdaRo.MoleCraft.team2;

import de.IxdaRo.MoleCraft.scoreboard.Messages;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.entity.Player;

public class Teams {
   /**
    * Used by the instance methods for message texts; the constructor reads its own local Messages.
    */
   Messages settings = new Messages();
   public static ArrayList<GameTeam> teams;

   public Teams() {
      Messages settings = new Messages();
      // A count of 2 to 3 gives Blue and Red, 4 to 7 adds Green and Yellow, and 8 or more adds
      // four more; below 2 the list is not reassigned, so it keeps any earlier list or stays null.
      if (settings.teamCount >= 2) {
         teams = new ArrayList();
         teams.add(new GameTeam("Blue", ChatColor.BLUE, Color.BLUE, (byte)11));
         teams.add(new GameTeam("Red", ChatColor.RED, Color.RED, (byte)14));
      }

      if (settings.teamCount >= 4) {
         teams.add(new GameTeam("Green", ChatColor.DARK_GREEN, Color.LIME, (byte)13));
         teams.add(new GameTeam("Yellow", ChatColor.YELLOW, Color.YELLOW, (byte)4));
      }

      if (settings.teamCount >= 8) {
         teams.add(new GameTeam("Orange", ChatColor.GOLD, Color.ORANGE, (byte)1));
         teams.add(new GameTeam("Black", ChatColor.BLACK, Color.BLACK, (byte)15));
         teams.add(new GameTeam("Pink", ChatColor.LIGHT_PURPLE, Color.FUCHSIA, (byte)6));
         teams.add(new GameTeam("Purple", ChatColor.DARK_PURPLE, Color.PURPLE, (byte)10));
      }

   }

   /**
    * Checks every team without stopping, so if a player were in several teams the last match wins;
    * returns null when the player is in none.
    */
   public GameTeam getTeam(Player player) {
      GameTeam playerTeam = null;
      Iterator iterator = teams.iterator();

      while(iterator.hasNext()) {
         GameTeam team = (GameTeam)iterator.next();
         if (team.hasPlayer(player)) {
            playerTeam = team;
         }
      }

      return playerTeam;
   }

   /**
    * The match ignores case, e.g. "blue" finds Blue; returns null if no team matches.
    */
   public static GameTeam getTeamByName(String name) {
      GameTeam teamFound = null;
      Iterator iterator = teams.iterator();

      while(iterator.hasNext()) {
         GameTeam team = (GameTeam)iterator.next();
         if (team.getName().equalsIgnoreCase(name)) {
            teamFound = team;
         }
      }

      return teamFound;
   }

   /**
    * The player leaves the current team before the capacity check, so choosing a full team leaves
    * them in no team; rejoining their own team works because leaving frees a slot. A null team
    * throws after the removal.
    */
   public void setTeam(Player player, GameTeam team) {
      GameTeam currentTeam = this.getTeam(player);
      if (currentTeam != null) {
         currentTeam.removePlayer(player);
      }

      if (team.getFreeSlots() > 0) {
         team.addPlayer(player);
         player.sendMessage(this.settings.prefix + this.settings.teamJoined.replace("%team%", team.getChatColor() + team.getName()).replace("Blue", this.settings.teamsBlue).replace("Red", this.settings.teamsRed).replace("Green", this.settings.teamsGreen).replace("Yellow", this.settings.teamsYellow).replace("Orange", this.settings.teamsOrange).replace("Black", this.settings.teamsBlack).replace("Pink", this.settings.teamsPink).replace("Purple", this.settings.teamsPurple));
      } else {
         player.sendMessage(this.settings.prefix + this.settings.teamFull);
      }

   }

   public void removeFromTeam(Player player) {
      GameTeam team = this.getTeam(player);
      if (team != null) {
         team.removePlayer(player);
      }

   }

   /**
    * Ties go to the earliest team in list order; an empty list makes get() throw
    * NoSuchElementException.
    */
   public GameTeam getSmallestTeam() {
      return teams.stream().min((t1, t2) -> {
         return Integer.compare(t1.getPlayerCount(), t2.getPlayerCount());
      }).get();
   }

   // If all players are in one team, moves its first player into the smallest team
   public void balanceTeams() {
      boolean oneTeamOccupied = false;
      List occupiedTeams = new ArrayList();
      Iterator iterator = teams.iterator();

      while(iterator.hasNext()) {
         GameTeam team = (GameTeam)iterator.next();
         if (team.getPlayerCount() != 0) {
            occupiedTeams.add(team);
         }
      }

      // With two teams, Blue holding 3 and Red 0, Blue's first player moves to Red; with a single
      // player in Blue, all teams are empty after the removal and min picks Blue again, so the
      // player stays there.
      if (occupiedTeams.size() == 1) {
         oneTeamOccupied = true;
      }

      if (oneTeamOccupied) {
         Player player = ((GameTeam)occupiedTeams.get(0)).getPlayers().get(0);
         this.removeFromTeam(player);
         GameTeam smallestTeam = this.getSmallestTeam();
         smallestTeam.addPlayer(player);
         player.sendMessage(this.settings.prefix + this.settings.movedInTeam.replace("%team%", smallestTeam.getChatColor() + smallestTeam.getName()).replace("Blue", this.settings.teamsBlue).replace("Red", this.settings.teamsRed).replace("Green", this.settings.teamsGreen).replace("Yellow", this.settings.teamsYellow).replace("Orange", this.settings.teamsOrange).replace("Black", this.settings.teamsBlack).replace("Pink", this.settings.teamsPink).replace("Purple", this.settings.teamsPurple));
      }

   }
}
