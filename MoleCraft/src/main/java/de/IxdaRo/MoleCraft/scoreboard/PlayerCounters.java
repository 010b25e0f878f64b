package de.IxdaRo.MoleCraft.scoreboard;

import java.util.HashMap;

import org.bukkit.entity.Player;

/**
 * Per-player integer tallies kept in static maps keyed by Player. Nothing in this class removes an
 * entry.
 */
public class PlayerCounters {
   public static HashMap deaths = new HashMap();
   public static HashMap kills = new HashMap();
   public static HashMap counter3 = new HashMap();
   public static HashMap firstBlood = new HashMap();
   public static HashMap firstDeath = new HashMap();
   public static HashMap quickGame = new HashMap();
   public static HashMap thatWasClose = new HashMap();
   public static HashMap bestMan = new HashMap();

   /**
    * A missing entry counts as 0, so the first increment stores 1 and each later one adds 1 to the
    * stored value.
    */
   public static void addDeath(Player player) {
      if (!deaths.containsKey(player)) {
         deaths.put(player, 1);
      } else {
         deaths.put(player, getDeaths(player) + 1);
      }

   }

   /**
    * Players with no entry read as 0 rather than null.
    */
   public static Integer getDeaths(Player player) {
      return !deaths.containsKey(player) ? 0 : (Integer)deaths.get(player);
   }

   /**
    * Stores the value as given. If null is stored, getDeaths returns null and a later increment
    * throws while unboxing.
    */
   public static void setDeaths(Player player, Integer value) {
      deaths.put(player, value);
   }

   public static void addKill(Player player) {
      if (!kills.containsKey(player)) {
         kills.put(player, 1);
      } else {
         kills.put(player, getKills(player) + 1);
      }

   }

   public static Integer getKills(Player player) {
      return !kills.containsKey(player) ? 0 : (Integer)kills.get(player);
   }

   public static void setKills(Player player, Integer value) {
      kills.put(player, value);
   }

   public static void incrementCounter3(Player player) {
      if (!counter3.containsKey(player)) {
         counter3.put(player, 1);
      } else {
         counter3.put(player, getCounter3(player) + 1);
      }

   }

   public static Integer getCounter3(Player player) {
      return !counter3.containsKey(player) ? 0 : (Integer)counter3.get(player);
   }

   public static void setCounter3(Player player, Integer value) {
      counter3.put(player, value);
   }

   /**
    * The achievement flags have no increment method; within this class they change only through
    * their setters.
    */
   public static Integer getFirstBlood(Player player) {
      return !firstBlood.containsKey(player) ? 0 : (Integer)firstBlood.get(player);
   }

   public static void setFirstBlood(Player player, Integer value) {
      firstBlood.put(player, value);
   }

   public static Integer getFirstDeath(Player player) {
      return !firstDeath.containsKey(player) ? 0 : (Integer)firstDeath.get(player);
   }

   public static void setFirstDeath(Player player, Integer value) {
      firstDeath.put(player, value);
   }

   public static Integer getQuickGame(Player player) {
      return !quickGame.containsKey(player) ? 0 : (Integer)quickGame.get(player);
   }

   public static void setQuickGame(Player player, Integer value) {
      quickGame.put(player, value);
   }

   public static Integer getThatWasClose(Player player) {
      return !thatWasClose.containsKey(player) ? 0 : (Integer)thatWasClose.get(player);
   }

   public static void setThatWasClose(Player player, Integer value) {
      thatWasClose.put(player, value);
   }

   public static Integer getBestMan(Player player) {
      return !bestMan.containsKey(player) ? 0 : (Integer)bestMan.get(player);
   }

   public static void setBestMan(Player player, Integer value) {
      bestMan.put(player, value);
   }
}
