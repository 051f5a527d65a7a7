// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/** Top-level keys of a YAML file over the defaults; options() returns itself. */
public class FileConfiguration
{
	private final Map<String, Object> values;
	private final Map<String, Object> defaults;
	private boolean copyDefaults = false;

	/** Either stream may be null, read as no keys. */
	public FileConfiguration(InputStream values, InputStream defaults)
	{
		this.values = read(values);
		this.defaults = read(defaults);
	}

	private static Map<String, Object> read(InputStream in)
	{
		Map<String, Object> map = in == null ? null : new Yaml().<Map<String, Object>>load(in);
		return map == null ? new LinkedHashMap<String, Object>() : map;
	}

	public List<String> getStringList(String path)
	{
		Object value = values.containsKey(path) ? values.get(path) : defaults.get(path);
		List<String> list = new ArrayList<String>();
		if ( value instanceof List ) {
			for (Object item : (List<?>) value) {
				list.add(String.valueOf(item));
			}
		}
		return list;
	}

	public FileConfiguration options()
	{
		return this;
	}

	/** With true, save also writes the default keys the file lacks. */
	public FileConfiguration copyDefaults(boolean value)
	{
		copyDefaults = value;
		return this;
	}

	public void save(File file) throws IOException
	{
		Map<String, Object> out = new LinkedHashMap<String, Object>(copyDefaults ? defaults : new LinkedHashMap<String, Object>());
		out.putAll(values);
		file.getParentFile().mkdirs();
		try (Writer writer = Files.newBufferedWriter(file.toPath(), StandardCharsets.UTF_8)) {
			new Yaml().dump(out, writer);
		}
	}
}
