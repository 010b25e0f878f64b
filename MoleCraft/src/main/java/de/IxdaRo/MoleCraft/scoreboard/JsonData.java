/*
 * Holds a string and returns it unchanged from toString.
 */
package de.IxdaRo.MoleCraft.scoreboard;

public class JsonData {
   private final String value;

   JsonData(String value) {
      this.value = value;
   }

   @Override
   public String toString() {
      return this.value;
   }
}
