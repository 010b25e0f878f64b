/*
 * Turns a callable map of counts into chart data, with each nonzero entry as a plain number under
 * a values field.
 */
package de.IxdaRo.MoleCraft.scoreboard;

import java.util.Map;
import java.util.concurrent.Callable;

import org.bstats.json.JsonObjectBuilder;
import org.bstats.json.JsonObjectBuilder.JsonObject;

public class MapValueSupplier extends CustomChart {
	
	private final Callable<Map<String, Integer>> supplier;

	public MapValueSupplier(String id, Callable<Map<String, Integer>> supplier) {
		super(id);
		this.supplier = supplier;
	}

	@Override
	protected JsonObject getChartData() throws Exception {
		JsonObjectBuilder resultBuilder = new JsonObjectBuilder();
		Map<String,Integer> map = supplier.call();
		if (map == null || map.isEmpty()) {
			return null;
		}
		// Zero entries are dropped, and if every entry was zero, null is returned as for an empty
		// map; for example {a=0, b=2} becomes {"values":{"b":2}}.
		boolean allSkipped = true;
		for (Map.Entry<String, Integer> entry : map.entrySet()) {
			if (entry.getValue() == 0) {
				continue;
			}
			allSkipped = false;
			resultBuilder.appendField(entry.getKey(), entry.getValue());
		}
		if (allSkipped) {
			return null;
		}
		
		return new JsonObjectBuilder().appendField("values", resultBuilder.build()).build();
	}

}
