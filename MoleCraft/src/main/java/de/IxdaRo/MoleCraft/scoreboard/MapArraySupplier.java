/*
 * Turns a callable map of counts into chart data in which each key maps to a one-element array,
 * nested under a values field.
 */
package de.IxdaRo.MoleCraft.scoreboard;

import java.util.Map;
import java.util.concurrent.Callable;

import org.bstats.json.JsonObjectBuilder;
import org.bstats.json.JsonObjectBuilder.JsonObject;

public class MapArraySupplier extends CustomChart {
	
	private final Callable<Map<String, Integer>> supplier;

	public MapArraySupplier(String id, Callable<Map<String, Integer>> supplier) {
		super(id);
		this.supplier = supplier;
	}

	@Override
	protected JsonObject getChartData() throws Exception {
		JsonObjectBuilder resultBuilder = new JsonObjectBuilder();
		Map<String,Integer> map = supplier.call();
		// A null or empty map yields null instead of data; for example {Blue=3} becomes
		// {"values":{"Blue":[3]}}.
		if (map == null || map.isEmpty()) {
			return null;
		}
		for (Map.Entry<String, Integer> entry : map.entrySet()) {
			resultBuilder.appendField(entry.getKey(), new int[] {entry.getValue()});
		}
		return new JsonObjectBuilder().appendField("values", resultBuilder.build()).build();
	}

}
