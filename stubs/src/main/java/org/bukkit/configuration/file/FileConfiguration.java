// Stand-in for the Bukkit API's FileConfiguration: the values in a YAML file over the defaults
// bundled in the plug-in's jar, read and written with SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final File file;
	private final Map<String, Object> defaults;
	private final Map<String, Object> values = new LinkedHashMap<>();
	private boolean copyDefaults;

	public FileConfiguration(File file, InputStream defaults) throws IOException {
		this.file = file;
		this.defaults = read(defaults);
		if (file.exists()) {
			try (InputStream in = new FileInputStream(file)) {
				values.putAll(read(in));
			}
		}
	}

	private static Map<String, Object> read(InputStream in) {
		Map<String, Object> map = in == null ? null : new Yaml().load(in);
		return map == null ? Map.of() : map;
	}

	public FileConfiguration options() {
		return this;
	}

	public void copyDefaults(boolean copyDefaults) {
		this.copyDefaults = copyDefaults;
	}

	public String getString(String key) {
		return Objects.toString(values.getOrDefault(key, defaults.get(key)), null);
	}

	/**
	 * Saves to the file this stub was built with; Bukkit's FileConfiguration.save takes the target
	 * file as an argument.
	 */
	public void save() throws IOException {
		Map<String, Object> out = new LinkedHashMap<>(copyDefaults ? defaults : Map.of());
		out.putAll(values);
		file.getParentFile().mkdirs();
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try (Writer writer = new FileWriter(file)) {
			new Yaml(options).dump(out, writer);
		}
	}
}
