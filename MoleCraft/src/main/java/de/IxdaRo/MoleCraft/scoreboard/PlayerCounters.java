/*
 * Keeps per-player round statistics in static HashMaps keyed by Player and shared by every caller.
 * A player missing from a map reads as 0, the add and increment methods build on the getters, and
 * the setters overwrite without checks. Nothing in this class removes an entry, so a value stays
 * until a setter replaces it.
 */
package de.IxdaRo.MoleCraft.scoreboard;

import java.util.HashMap;

import org.bukkit.entity.Player;

public class PlayerCounters {
   // counter1 holds the round's deaths, counter2 its kills; counter4 to counter8 are the achievement
   // flags FirstBlood, FirstDeath, QuickGame, ThatWasClose and BestMan. Nothing uses counter3.
   public static HashMap counter1 = new HashMap();
   /**
    * Incremented only by addKill and overwritten by setKills.
    */
   public static HashMap counter2 = new HashMap();
   public static HashMap counter3 = new HashMap();
   public static HashMap counter4 = new HashMap();
   public static HashMap counter5 = new HashMap();
   public static HashMap counter6 = new HashMap();
   public static HashMap counter7 = new HashMap();
   public static HashMap counter8 = new HashMap();

   /**
    * The first call stores 1; later calls store the current value plus one, e.g. 2 becomes 3.
    */
   public static void addDeath(Player player) {
      if (!counter1.containsKey(player)) {
         counter1.put(player, 1);
      } else {
         counter1.put(player, getDeaths(player) + 1);
      }

   }

   /**
    * A stored 0 and an absent player both read as 0.
    */
   public static Integer getDeaths(Player player) {
      return !counter1.containsKey(player) ? 0 : (Integer)counter1.get(player);
   }

   /**
    * Stores the value as given. If null is stored, getDeaths returns null and a later increment
    * throws while unboxing.
    */
   public static void setDeaths(Player player, Integer value) {
      counter1.put(player, value);
   }

   /**
    * Counts the same way as addDeath, but in counter2.
    */
   public static void addKill(Player player) {
      if (!counter2.containsKey(player)) {
         counter2.put(player, 1);
      } else {
         counter2.put(player, getKills(player) + 1);
      }

   }

   public static Integer getKills(Player player) {
      return !counter2.containsKey(player) ? 0 : (Integer)counter2.get(player);
   }

   /**
    * Setting 0 restarts the count, so the next addKill stores 1.
    */
   public static void setKills(Player player, Integer value) {
      counter2.put(player, value);
   }

   /**
    * Same counting scheme as addDeath, kept in counter3.
    */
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
      return !counter4.containsKey(player) ? 0 : (Integer)counter4.get(player);
   }

   /**
    * Any Integer is stored as given; nothing limits the flag to 0 or 1.
    */
   public static void setFirstBlood(Player player, Integer value) {
      counter4.put(player, value);
   }

   public static Integer getFirstDeath(Player player) {
      return !counter5.containsKey(player) ? 0 : (Integer)counter5.get(player);
   }

   public static void setFirstDeath(Player player, Integer value) {
      counter5.put(player, value);
   }

   /**
    * Reads 0 until setQuickGame stores a value for the player.
    */
   public static Integer getQuickGame(Player player) {
      return !counter6.containsKey(player) ? 0 : (Integer)counter6.get(player);
   }

   public static void setQuickGame(Player player, Integer value) {
      counter6.put(player, value);
   }

   public static Integer getThatWasClose(Player player) {
      return !counter7.containsKey(player) ? 0 : (Integer)counter7.get(player);
   }

   public static void setThatWasClose(Player player, Integer value) {
      counter7.put(player, value);
   }

   public static Integer getBestMan(Player player) {
      return !counter8.containsKey(player) ? 0 : (Integer)counter8.get(player);
   }

   public static void setBestMan(Player player, Integer value) {
      counter8.put(player, value);
   }
}
