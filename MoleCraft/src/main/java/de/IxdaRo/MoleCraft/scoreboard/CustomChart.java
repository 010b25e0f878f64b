/*
 * Base for charts sent as JSON of the form {chartId, data}: subclasses supply the data in
 * getChartData, and getRequestJson wraps it.
 */
package de.IxdaRo.MoleCraft.scoreboard;

import java.util.function.BiConsumer;

import org.bstats.json.JsonObjectBuilder;
import org.bstats.json.JsonObjectBuilder.JsonObject;

public abstract class CustomChart {
   private final String chartId;

   protected CustomChart(String chartId) {
      if (chartId == null) {
         throw new IllegalArgumentException("chartId must not be null");
      } else {
         this.chartId = chartId;
      }
   }

   /**
    * Returns null, so the chart is dropped, when the subclass returns null or throws anything; the
    * logger gets the message and the throwable only if logFailedRequests is true.
    */
   public JsonObject getRequestJson(BiConsumer logger, boolean logFailedRequests) {
      JsonObjectBuilder builder = new JsonObjectBuilder();
      builder.appendField("chartId", this.chartId);

      try {
         JsonObject data = this.getChartData();
         if (data == null) {
            return null;
         }

         builder.appendField("data", data);
      } catch (Throwable e) {
         if (logFailedRequests) {
            logger.accept("Failed to get data for custom chart with id " + this.chartId, e);
         }

         return null;
      }

      return builder.build();
   }

   /**
    * Return null to mean no data; exceptions are caught by getRequestJson.
    */
   protected abstract JsonObject getChartData() throws Exception;
}
