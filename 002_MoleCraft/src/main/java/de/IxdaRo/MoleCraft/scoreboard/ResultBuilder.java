package de.IxdaRo.MoleCraft.scoreboard;

/**
 * Builds one JSON object for the chart classes; keys and texts are escaped, build ends the object.
 */
public class ResultBuilder {
	private final StringBuilder builder = new StringBuilder("{");
	private boolean hasAtLeastOneField = false;

	public ResultBuilder add(String key, String value) {
		return append(key, "\"" + escape(value) + "\"");
	}

	public ResultBuilder add(String key, int value) {
		return append(key, String.valueOf(value));
	}

	public ResultBuilder add(String key, int[] values) {
		StringBuilder array = new StringBuilder("[");
		for (int i = 0; i < values.length; i++) {
			array.append(i == 0 ? "" : ",").append(values[i]);
		}
		return append(key, array.append("]").toString());
	}

	public ResultBuilder add(String key, JsonData value) {
		return append(key, value.toString());
	}

	public JsonData build() {
		return new JsonData(builder.append("}").toString());
	}

	private ResultBuilder append(String key, String value) {
		if (hasAtLeastOneField) {
			builder.append(",");
		}
		builder.append("\"").append(escape(key)).append("\":").append(value);
		hasAtLeastOneField = true;
		return this;
	}

	private static String escape(String value) {
		StringBuilder escaped = new StringBuilder();
		for (char c : value.toCharArray()) {
			if (c == '"' || c == '\\') {
				escaped.append('\\').append(c);
			} else if (c <= '\u000F') {
				escaped.append("\\u000").append(Integer.toHexString(c));
			} else if (c <= '\u001F') {
				escaped.append("\\u00").append(Integer.toHexString(c));
			} else {
				escaped.append(c);
			}
		}
		return escaped.toString();
	}
}
