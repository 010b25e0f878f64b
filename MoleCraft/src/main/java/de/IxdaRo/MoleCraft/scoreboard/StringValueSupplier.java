/*
 * Wraps a callable string as chart data: a JSON object with one value field holding the string.
 */
package de.IxdaRo.MoleCraft.scoreboard;

import java.util.concurrent.Callable;

import org.bstats.json.JsonObjectBuilder;
import org.bstats.json.JsonObjectBuilder.JsonObject;

public class StringValueSupplier extends CustomChart {
	
	private final Callable<String> supplier;

	public StringValueSupplier(String id, Callable<String> supplier) {
		super(id);
		this.supplier = supplier;
	}

	@Override
	protected JsonObject getChartData() throws Exception {
		String value = supplier.call();
		// Null or empty strings yield null rather than an empty value field.
		if (value == null || value.isEmpty()) {
			return null;
		}
		return new JsonObjectBuilder().appendField("value", value).build(); 
	}

}
