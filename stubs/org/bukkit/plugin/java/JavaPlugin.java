// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin
{
	private Server server;
	private File configFile;
	private Logger logger;
	private FileConfiguration config = null;
	private Map<?, ?> declared;
	private final Map<String, Command> commands = new HashMap<String, Command>();

	/** The PluginManager's part, with the parsed plugin.yml. */
	public final void init(Server server, File dataFolder, Map<String, Object> description)
	{
		this.server = server;
		configFile = new File(dataFolder, "config.yml");
		logger = Logger.getLogger((String) description.get("name"));
		declared = (Map<?, ?>) description.get("commands");
	}

	public void onEnable()
	{
	}

	public void onDisable()
	{
	}

	public Logger getLogger()
	{
		return logger;
	}

	public Server getServer()
	{
		return server;
	}

	/** A command declared in plugin.yml, else null. */
	public Command getCommand(String name)
	{
		return declared.containsKey(name) ? commands.computeIfAbsent(name, Command::new) : null;
	}

	public FileConfiguration getConfig()
	{
		if ( config == null ) reloadConfig();
		return config;
	}

	/** Rereads config.yml from the data folder, with the jar's config.yml as the defaults. */
	public void reloadConfig()
	{
		try (InputStream saved = configFile.exists() ? new FileInputStream(configFile) : null;
			InputStream defaults = getClass().getClassLoader().getResourceAsStream("config.yml")) {
			config = new FileConfiguration(saved, defaults);
		} catch (IOException e) {
			// Bukkit logs a failed read and keeps going, where this throws.
			throw new UncheckedIOException(e);
		}
	}

	public void saveConfig()
	{
		try {
			getConfig().save(configFile);
		} catch (IOException e) {
			// Bukkit logs a failed save instead of throwing.
			throw new UncheckedIOException(e);
		}
	}
}
