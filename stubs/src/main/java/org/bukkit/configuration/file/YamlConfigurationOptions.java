// Stand-in for the server API type org.bukkit.configuration.file.YamlConfigurationOptions.
package org.bukkit.configuration.file;

public class YamlConfigurationOptions extends FileConfigurationOptions {
	@Override
	public YamlConfigurationOptions copyDefaults(boolean value) {
		super.copyDefaults(value);
		return this;
	}

	@Override
	public YamlConfigurationOptions header(String value) {
		super.header(value);
		return this;
	}
}
