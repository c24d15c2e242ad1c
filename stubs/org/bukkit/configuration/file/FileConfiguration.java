package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for Bukkit's YAML configuration: SnakeYAML maps read and set by dotted paths, a value
 * missing from the file taken from the defaults, and with copyDefaults the missing keys written on
 * save.
 */
@SuppressWarnings("unchecked")
public class FileConfiguration {
	private final Map<String, Object> values;
	private final Map<String, Object> defaults;
	private boolean copyDefaults;

	public FileConfiguration(File file, InputStream defaults) {
		try (InputStream in = file.exists() ? new FileInputStream(file) : null) {
			this.values = read(in);
			this.defaults = read(defaults);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	private static Map<String, Object> read(InputStream in) {
		Map<String, Object> map = in == null ? null : new Yaml().load(in);
		return map == null ? new LinkedHashMap<>() : map;
	}

	private static Object get(Object map, String path) {
		for (String key : path.split("\\.")) map = map instanceof Map ? ((Map<String, Object>) map).get(key) : null;
		return map;
	}

	public Object get(String path) {
		Object value = get(values, path);
		return value != null ? value : get(defaults, path);
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	/**
	 * A value that is not a boolean, such as the string yes, gives false here, while Bukkit falls
	 * back to the default's boolean.
	 */
	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(get(path));
	}

	/**
	 * Likewise a non-number gives 0 here, where Bukkit uses the default.
	 */
	public double getDouble(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).doubleValue() : 0;
	}

	public List<String> getStringList(String path) {
		List<String> list = new ArrayList<>();
		Object value = get(path);
		if (value instanceof List) for (Object line : (List<Object>) value) list.add(String.valueOf(line));
		return list;
	}

	public void set(String path, Object value) {
		String[] keys = path.split("\\.");
		Map<String, Object> map = values;
		for (int i = 0; i < keys.length - 1; i++) map = (Map<String, Object>) map.computeIfAbsent(keys[i], key -> new LinkedHashMap<>());
		map.put(keys[keys.length - 1], value);
	}

	public FileConfiguration options() {
		return this;
	}

	public void copyDefaults(boolean copyDefaults) {
		this.copyDefaults = copyDefaults;
	}

	private static void copy(Map<String, Object> from, Map<String, Object> to) {
		for (Map.Entry<String, Object> entry : from.entrySet()) {
			if (entry.getValue() instanceof Map) {
				copy((Map<String, Object>) entry.getValue(), (Map<String, Object>) to.computeIfAbsent(entry.getKey(), key -> new LinkedHashMap<>()));
			} else {
				to.putIfAbsent(entry.getKey(), entry.getValue());
			}
		}
	}

	public void save(File file) {
		if (copyDefaults) copy(defaults, values);
		file.getParentFile().mkdirs();
		// Bukkit's save throws IOException; this stub rethrows it unchecked.
		try (Writer out = new FileWriter(file)) {
			new Yaml().dump(values, out);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
}
