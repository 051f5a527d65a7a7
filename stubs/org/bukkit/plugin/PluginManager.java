// Bukkit API stand-in.
package org.bukkit.plugin;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class PluginManager
{
	private final Server server;
	private final List<Listener> listeners = new ArrayList<Listener>();

	public PluginManager(Server server)
	{
		this.server = server;
	}

	/** Creates plugin.yml's main class, hands it its parts and enables it. */
	public JavaPlugin loadPlugin(File dataFolder) throws Exception
	{
		Map<String, Object> description = new Yaml().load(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(server, dataFolder, description);
		// Bukkit's loadPlugin does not enable the plug-in, but this one does.
		plugin.onEnable();
		return plugin;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin)
	{
		listeners.add(listener);
	}

	/**
	 * Ignores priority and lets handler exceptions escape, where Bukkit sorts by priority and logs
	 * them.
	 */
	public void callEvent(Object event) throws Exception
	{
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				if ( method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1
					&& method.getParameterTypes()[0].isInstance(event) ) {
					method.invoke(listener, event);
				}
			}
		}
	}
}
