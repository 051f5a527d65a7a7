// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.World;

public class Entity
{
	private final World world;
	private final EntityType type;

	public Entity(World world, EntityType type)
	{
		this.world = world;
		this.type = type;
	}

	public World getWorld()
	{
		return world;
	}

	public EntityType getType()
	{
		return type;
	}
}
