/*
 * Wraps a callable integer as chart data: a JSON object with a single value field, or null when
 * the callable yields zero.
 */
package de.IxdaRo.MoleCraft.scoreboard;

import java.util.concurrent.Callable;

import org.bstats.json.JsonObjectBuilder;
import org.bstats.json.JsonObjectBuilder.JsonObject;

public class IntValueSupplier extends CustomChart {
	private final Callable<Integer> supplier;

	public IntValueSupplier(String id, Callable<Integer> supplier) {
		super(id);
		this.supplier = supplier;
	}

	@Override
	protected JsonObject getChartData() throws Exception {
		// Any exception from the callable propagates out of getChartData.
		int value = supplier.call();
		
		if (value == 0) {
			return null;
		}
		return new JsonObjectBuilder().appendField("value", value).build(); 
	}
}
