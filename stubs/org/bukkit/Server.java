// Bukkit API stand-in.
package org.bukkit;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.logging.Logger;

import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server
{
	private static final Logger log = Logger.getLogger("Server");
	private final PluginManager pluginManager = new PluginManager(this);
	private final List<Player> players = new ArrayList<Player>();
	private final Map<String, World> worlds = new HashMap<String, World>();

	public PluginManager getPluginManager()
	{
		return pluginManager;
	}

	/**
	 * Returns nothing here, where Bukkit's returns the number of recipients.
	 */
	public void broadcastMessage(String message)
	{
		log.info(message);
		for (Player player : players) {
			player.sendMessage(message);
		}
	}

	public Player join(String name, boolean op)
	{
		Player player = new Player(name, op);
		players.add(player);
		return player;
	}

	public World getWorld(String name)
	{
		// An unknown name creates the world here, where Bukkit returns null.
		return worlds.computeIfAbsent(name, World::new);
	}

	/** The player sets a mob head on a block of the given material, using up one held. */
	public Block placeHead(Player player, String world, Material below) throws Exception
	{
		getWorld(world).getBlockAt(0, 64, 0).setType(below);
		Block head = getWorld(world).getBlockAt(0, 65, 0);
		head.setType(Material.SKULL);
		pluginManager.callEvent(new BlockPlaceEvent(head, player));
		// The hand loses one item even after a listener turned the head to air, as this event
		// cannot be cancelled.
		player.getItemInHand().setAmount(player.getItemInHand().getAmount() - 1);
		return head;
	}

	/** Returns false when a listener cancelled the spawn. */
	public boolean spawn(String world, EntityType type) throws Exception
	{
		CreatureSpawnEvent event = new CreatureSpawnEvent(new Entity(getWorld(world), type));
		pluginManager.callEvent(event);
		return !event.isCancelled();
	}

	/** The example: loads the plug-in with the data folder args[0], then plays one action a line (see README). */
	public static void main(String[] args) throws Exception
	{
		Server server = new Server();
		JavaPlugin plugin = server.getPluginManager().loadPlugin(new File(args[0]));
		Map<String, CommandSender> senders = new HashMap<String, CommandSender>();
		senders.put("console", new CommandSender("CONSOLE", true));
		Scanner in = new Scanner(System.in, "UTF-8");
		while ( in.hasNextLine() ) {
			String[] w = in.nextLine().trim().split("\\s+");
			switch (w[0]) {
			case "join":
				senders.put(w[1], server.join(w[1], w.length > 2 && w[2].equals("op")));
				break;
			case "place":
				System.out.println("head block: " + server.placeHead((Player) senders.get(w[1]), w[2], Material.valueOf(w[3])).getType());
				break;
			case "spawn":
				System.out.println(server.spawn(w[1], EntityType.valueOf(w[2])) ? "spawned" : "cancelled");
				break;
			case "cmd":
				Command command = plugin.getCommand(w[2]);
				System.out.println(command == null ? "unknown command" : "returned " + command.execute(senders.get(w[1]), w[2], Arrays.copyOfRange(w, 3, w.length)));
			}
		}
	}
}
