// Stand-in for Bukkit's FileConfiguration: the file's keys over the bundled ones.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final Map<Object, Object> values = new HashMap<>();

	public FileConfiguration(InputStream bundled, File file) {
		values.putAll(new Yaml().<Map<?, ?>>load(bundled));
		try (InputStream in = new FileInputStream(file)) {
			values.putAll(new Yaml().<Map<?, ?>>load(in));
		} catch (IOException noFileYet) {
		}
	}

	public FileConfiguration options() {
		return this;
	}

	public FileConfiguration copyDefaults(boolean value) {
		return this;
	}

	public double getDouble(String path) {
		// Reads top-level keys only, and a non-number throws where Bukkit returns the default.
		return ((Number) values.getOrDefault(path, 0.0)).doubleValue();
	}
}
