// Stand-in for the server API type org.bukkit.configuration.file.FileConfiguration: values by dotted path, with defaults.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class FileConfiguration {
	protected final Map<String, Object> values = new LinkedHashMap<>();
	protected final Map<String, Object> defaults = new LinkedHashMap<>();

	public abstract FileConfigurationOptions options();

	public abstract String saveToString();

	@SuppressWarnings("unchecked")
	private static Object find(Map<String, Object> root, String path) {
		Object node = root;
		for (String key : path.split("\\.")) {
			if (!(node instanceof Map))
				return null;
			node = ((Map<String, Object>) node).get(key);
		}
		return node;
	}

	@SuppressWarnings("unchecked")
	private static void put(Map<String, Object> root, String path, Object value) {
		String[] keys = path.split("\\.");
		Map<String, Object> section = root;
		for (int i = 0; i < keys.length - 1; i++) {
			Object next = section.get(keys[i]);
			if (!(next instanceof Map)) {
				if (value == null)
					return;
				next = new LinkedHashMap<String, Object>();
				section.put(keys[i], next);
			}
			section = (Map<String, Object>) next;
		}
		if (value == null)
			section.remove(keys[keys.length - 1]);
		else
			section.put(keys[keys.length - 1], value);
	}

	/**
	 * Sections are plain Maps here, so a path naming a section gives a Map where Bukkit gives a
	 * ConfigurationSection.
	 */
	public Object get(String path) {
		Object value = find(values, path);
		return value != null ? value : find(defaults, path);
	}

	public void set(String path, Object value) {
		put(values, path, value);
	}

	public void addDefault(String path, Object value) {
		put(defaults, path, value);
	}

	public boolean isSet(String path) {
		return (options().copyDefaults() ? get(path) : find(values, path)) != null;
	}

	public String getString(String path) {
		Object value = get(path);
		return value != null ? value.toString() : null;
	}

	public double getDouble(String path) {
		return get(path) instanceof Number n ? n.doubleValue() : 0;
	}

	public boolean getBoolean(String path, boolean def) {
		return get(path) instanceof Boolean b ? b : def;
	}

	public List<String> getStringList(String path) {
		List<String> list = new ArrayList<>();
		if (get(path) instanceof List<?> items) {
			for (Object item : items) {
				if (item instanceof String || item instanceof Number || item instanceof Boolean || item instanceof Character)
					list.add(String.valueOf(item));
			}
		}
		return list;
	}

	/** The values to write: the own ones, and with copyDefaults also every default whose key is absent. */
	@SuppressWarnings("unchecked")
	protected static Map<String, Object> merge(Map<String, Object> own, Map<String, Object> defaults) {
		Map<String, Object> out = new LinkedHashMap<>(defaults);
		for (Map.Entry<String, Object> e : own.entrySet()) {
			Object def = out.get(e.getKey());
			out.put(e.getKey(), e.getValue() instanceof Map && def instanceof Map
					? merge((Map<String, Object>) e.getValue(), (Map<String, Object>) def) : e.getValue());
		}
		return out;
	}

	public void save(File file) throws IOException {
		File parent = file.getAbsoluteFile().getParentFile();
		if (parent != null)
			Files.createDirectories(parent.toPath());
		Files.writeString(file.toPath(), saveToString(), StandardCharsets.UTF_8);
	}
}
