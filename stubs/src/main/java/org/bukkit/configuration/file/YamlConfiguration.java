// Stand-in for Bukkit's YAML configuration, read with SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {
	private Map<String, Object> values = new HashMap<>();

	public void load(File file) throws Exception {
		Map<String, Object> read = new Yaml().load(new String(Files.readAllBytes(file.toPath())));
		if (read != null) values = read;
	}

	public boolean getBoolean(String path, boolean def) {
		// Only top-level keys resolve here; Bukkit also follows dotted paths.
		Object value = values.get(path);
		return value instanceof Boolean ? (Boolean) value : def;
	}
}
