package de.IxdaRo.MoleCraft.scoreboard;

import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Chart whose data maps each label to a one-element int array.
 */
public class MapArraySupplier extends CustomChart {
	
	private final Callable<Map<String, Integer>> supplier;

	public MapArraySupplier(String id, Callable<Map<String, Integer>> supplier) {
		super(id);
		this.supplier = supplier;
	}

	@Override
	protected JsonData getChartData() throws Exception {
		ResultBuilder resultBuilder = new ResultBuilder();
		Map<String,Integer> map = supplier.call();
		// A null or empty map means no data for this chart.
		if (map == null || map.isEmpty()) {
			return null;
		}
		// Zero counts are kept here, unlike MapValueSupplier; every entry is sent.
		for (Map.Entry<String, Integer> entry : map.entrySet()) {
			// Example: "a" -> 3 is sent as "a": [3].
			resultBuilder.add(entry.getKey(), new int[] {entry.getValue()});
		}
		return new ResultBuilder().add("values", resultBuilder.build()).build();
	}

}
