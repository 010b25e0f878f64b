package de.IxdaRo.MoleCraft.scoreboard;

import java.util.concurrent.Callable;

/**
 * Chart with a single int value.
 */
public class IntValueSupplier extends CustomChart {
	private final Callable<Integer> supplier;

	public IntValueSupplier(String id, Callable<Integer> supplier) {
		super(id);
		this.supplier = supplier;
	}

	@Override
	protected JsonData getChartData() throws Exception {
		// A null result throws NullPointerException when it is unboxed to int.
		int value = supplier.call();
		
		// Zero is treated as no data.
		if (value == 0) {
			return null;
		}
		return new ResultBuilder().add("value", value).build(); 
	}
}
