// Stand-in for the server API type org.bukkit.configuration.file.YamlConfiguration: a FileConfiguration read and written with snakeyaml.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
	private final YamlConfigurationOptions options = new YamlConfigurationOptions();

	@Override
	public YamlConfigurationOptions options() {
		return options;
	}

	/**
	 * Reports a failed load on standard error rather than through the server logger.
	 */
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		if (file.exists()) {
			try {
				config.loadFromString(Files.readString(file.toPath(), StandardCharsets.UTF_8));
			} catch (IOException | RuntimeException e) {
				System.err.println("Cannot load " + file + ": " + e);
			}
		}
		return config;
	}

	private void loadFromString(String text) {
		List<String> header = new ArrayList<>();
		for (String line : text.split("\r?\n", -1)) {
			if (!line.startsWith("#"))
				break;
			header.add(line.replaceFirst("^# ?", ""));
		}
		if (!header.isEmpty())
			options.header(String.join("\n", header));
		values.clear();
		// A top level that is not a map leaves the values empty with no error, while Bukkit's
		// loader rejects it as invalid.
		if (new Yaml().load(text) instanceof Map<?, ?> map)
			values.putAll(stringKeys(map));
	}

	private static Map<String, Object> stringKeys(Map<?, ?> map) {
		Map<String, Object> out = new LinkedHashMap<>();
		for (Map.Entry<?, ?> e : map.entrySet())
			out.put(String.valueOf(e.getKey()), e.getValue() instanceof Map<?, ?> m ? stringKeys(m) : e.getValue());
		return out;
	}

	@Override
	public String saveToString() {
		DumperOptions dump = new DumperOptions();
		dump.setIndent(2);
		dump.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		Map<String, Object> out = options.copyDefaults() ? merge(values, defaults) : values;
		StringBuilder text = new StringBuilder();
		if (options.header() != null && !options.header().isEmpty()) {
			for (String line : options.header().split("\n"))
				text.append("# ").append(line).append('\n');
			text.append('\n');
		}
		return text.append(out.isEmpty() ? "" : new Yaml(dump).dump(out)).toString();
	}
}
