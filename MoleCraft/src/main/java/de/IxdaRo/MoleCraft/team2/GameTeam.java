/*
 * Represents one team: its display data (name, chat color, color and a wool data byte) and its
 * member list. Capacity is not enforced here; Teams.setTeam checks getFreeSlots before addPlayer,
 * while other callers may add freely.
 */
package de.IxdaRo.MoleCraft.team2;

import de.IxdaRo.MoleCraft.scoreboard.Messages;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.Location;
import org.bukkit.entity.Player;

public class GameTeam {
   private ArrayList<Player> players = new ArrayList<>();
   private String name;
   private ChatColor chatColor;
   private Color color;
   private byte woolData;

   public GameTeam(String name, ChatColor chatColor, Color color, byte woolData) {
      this.name = name;
      this.chatColor = chatColor;
      this.color = color;
      this.woolData = woolData;
   }

   /**
    * Capacity is read from a new Messages on each call, so the result can be negative, e.g. 2 per
    * team with 3 members gives -1.
    */
   public int getFreeSlots() {
      return (new Messages()).playersPerTeam - this.players.size();
   }

   public int getPlayerCount() {
      return this.players.size();
   }

   /**
    * Neither duplicates nor capacity are checked.
    */
   public void addPlayer(Player player) {
      this.players.add(player);
   }

   public boolean hasPlayer(Player player) {
      return this.players.contains(player);
   }

   public void removePlayer(Player player) {
      this.players.remove(player);
   }

   public void leave(Player player) {
      this.removePlayer(player);
   }

   public String getName() {
      return this.name;
   }

   public ChatColor getChatColor() {
      return this.chatColor;
   }

   public Color getColor() {
      return this.color;
   }

   public void teleportAll(Location location) {
      Iterator iterator = this.players.iterator();

      while(iterator.hasNext()) {
         Player player = (Player)iterator.next();
         player.teleport(location);
      }

   }

   /**
    * Returns the live list, so changes made by callers alter the team.
    */
   public List<Player> getPlayers() {
      return this.players;
   }

   public byte getWoolData() {
      return this.woolData;
   }
}
