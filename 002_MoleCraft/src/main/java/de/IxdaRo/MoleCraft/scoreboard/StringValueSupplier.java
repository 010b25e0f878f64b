package de.IxdaRo.MoleCraft.scoreboard;

import java.util.concurrent.Callable;

/**
 * Chart with a single string value.
 */
public class StringValueSupplier extends CustomChart {
	
	private final Callable<String> supplier;

	public StringValueSupplier(String id, Callable<String> supplier) {
		super(id);
		this.supplier = supplier;
	}

	@Override
	protected JsonData getChartData() throws Exception {
		String value = supplier.call();
		// Null and empty strings both count as no data.
		if (value == null || value.isEmpty()) {
			return null;
		}
		return new ResultBuilder().add("value", value).build(); 
	}

}
