/*
 * Builds the data part of a chart from a callable that returns a map of label to integer, putting
 * only the non-zero values under "values".
 */
package de.IxdaRo.MoleCraft.scoreboard;

import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.concurrent.Callable;

import org.bstats.json.JsonObjectBuilder;
import org.bstats.json.JsonObjectBuilder.JsonObject;

public class SingleLineChart extends CustomChart {
   private final Callable callable;

   public SingleLineChart(String chartId, Callable callable) {
      super(chartId);
      this.callable = callable;
   }

   @Override
   protected JsonObject getChartData() throws Exception {
      JsonObjectBuilder values = new JsonObjectBuilder();
      Map map = (Map)this.callable.call();
      if (map != null && !map.isEmpty()) {
         boolean allSkipped = true;
         Iterator iterator = map.entrySet().iterator();

         while(iterator.hasNext()) {
            Entry entry = (Entry)iterator.next();
            // Zeros are skipped, e.g. {a:0, b:4} gives {"values":{"b":4}}; a null value throws
            // while unboxing, and getRequestJson then returns null.
            int value = (Integer)entry.getValue();
            if (value != 0) {
               allSkipped = false;
               values.appendField((String)entry.getKey(), value);
            }
         }

         // All zeros, like a null or empty map, return null, so no chart is sent.
         if (allSkipped) {
            return null;
         }
      } else {
         return null;
      }

      return (new JsonObjectBuilder()).appendField("values", values.build()).build();
   }
}
