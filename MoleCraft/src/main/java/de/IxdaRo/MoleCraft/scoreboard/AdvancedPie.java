/*
 * Builds the data part of an advanced pie chart from a callable that returns a map of label to int
 * array; CustomChart.getRequestJson wraps the result.
 */
package de.IxdaRo.MoleCraft.scoreboard;

import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.concurrent.Callable;

import org.bstats.json.JsonObjectBuilder;
import org.bstats.json.JsonObjectBuilder.JsonObject;

public class AdvancedPie extends CustomChart {
   private final Callable callable;

   public AdvancedPie(String chartId, Callable callable) {
      super(chartId);
      this.callable = callable;
   }

   @Override
   protected JsonObject getChartData() throws Exception {
      JsonObjectBuilder values = new JsonObjectBuilder();
      // A null or empty map yields null, and so does a map whose arrays are all empty;
      // getRequestJson treats null as no chart, and a wrong value type throws ClassCastException,
      // which also ends in null.
      Map map = (Map)this.callable.call();
      if (map != null && !map.isEmpty()) {
         boolean allSkipped = true;
         Iterator iterator = map.entrySet().iterator();

         while(iterator.hasNext()) {
            Entry entry = (Entry)iterator.next();
            // Empty arrays are skipped, e.g. {a:[1,2], b:[]} gives {"values":{"a":[1,2]}}.
            if (((int[])entry.getValue()).length != 0) {
               allSkipped = false;
               values.appendField((String)entry.getKey(), (int[])entry.getValue());
            }
         }

         if (allSkipped) {
            return null;
         }
      } else {
         return null;
      }

      return (new JsonObjectBuilder()).appendField("values", values.build()).build();
   }
}
