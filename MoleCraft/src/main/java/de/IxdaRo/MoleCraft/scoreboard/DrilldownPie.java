/*
 * Builds the data part of a two-level pie chart from a callable that returns a map of outer label
 * to a map of inner label to count, nested as {"values":{outer:{inner:count}}}.
 */
package de.IxdaRo.MoleCraft.scoreboard;

import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.concurrent.Callable;

import org.bstats.json.JsonObjectBuilder;
import org.bstats.json.JsonObjectBuilder.JsonObject;

public class DrilldownPie extends CustomChart {
   private final Callable callable;

   public DrilldownPie(String chartId, Callable callable) {
      super(chartId);
      this.callable = callable;
   }

   @Override
   public JsonObject getChartData() throws Exception {
      JsonObjectBuilder values = new JsonObjectBuilder();
      // A null or empty outer map returns null, and so does a map whose inner maps are all empty.
      Map map = (Map)this.callable.call();
      if (map != null && !map.isEmpty()) {
         boolean reallyAllSkipped = true;
         Iterator iterator = map.entrySet().iterator();

         while(iterator.hasNext()) {
            Entry entryValues = (Entry)iterator.next();
            JsonObjectBuilder valueBuilder = new JsonObjectBuilder();
            boolean allSkipped = true;
            // The inner map is looked up again by key, which gives the same map as the entry's
            // value; a null inner map throws NullPointerException, which getRequestJson catches.
            Iterator valueIterator = ((Map)map.get(entryValues.getKey())).entrySet().iterator();

            while(valueIterator.hasNext()) {
               Entry valueEntry = (Entry)valueIterator.next();
               // Unlike SingleLineChart, zero counts are kept; only an empty inner map drops its
               // outer label, e.g. {x:{y:0}, z:{}} gives {"values":{"x":{"y":0}}}.
               valueBuilder.appendField((String)valueEntry.getKey(), ((Integer)valueEntry.getValue()).intValue());
               allSkipped = false;
            }

            if (!allSkipped) {
               reallyAllSkipped = false;
               values.appendField((String)entryValues.getKey(), valueBuilder.build());
            }
         }

         if (reallyAllSkipped) {
            return null;
         }
      } else {
         return null;
      }

      return (new JsonObjectBuilder()).appendField("values", values.build()).build();
   }
}
