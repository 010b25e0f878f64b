// Stand-in for the server API type org.bukkit.plugin.PluginDescriptionFile: what plugin.yml says.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public final class PluginDescriptionFile {
	private final String name;
	private final String version;
	private final String main;
	private final Map<String, Map<String, Object>> commands = new LinkedHashMap<>();

	@SuppressWarnings("unchecked")
	public PluginDescriptionFile(InputStream stream) {
		Map<String, Object> map = new Yaml().load(stream);
		// A missing key becomes the text "null" here, while Bukkit throws
		// InvalidDescriptionException for a missing name, version or main.
		name = String.valueOf(map.get("name"));
		version = String.valueOf(map.get("version"));
		main = String.valueOf(map.get("main"));
		Map<String, Object> cmds = (Map<String, Object>) map.get("commands");
		if (cmds != null) {
			for (Map.Entry<String, Object> e : cmds.entrySet())
				commands.put(e.getKey(), e.getValue() == null ? Map.of() : (Map<String, Object>) e.getValue());
		}
	}

	public PluginDescriptionFile(String pluginName, String pluginVersion, String mainClass) {
		name = pluginName;
		version = pluginVersion;
		main = mainClass;
	}

	public String getName() {
		return name;
	}

	public String getVersion() {
		return version;
	}

	public String getMain() {
		return main;
	}

	public Map<String, Map<String, Object>> getCommands() {
		return commands;
	}
}
