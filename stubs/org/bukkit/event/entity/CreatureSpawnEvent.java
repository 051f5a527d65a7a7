// Bukkit API stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

/**
 * Carries no spawn reason, unlike Bukkit's CreatureSpawnEvent.
 */
public class CreatureSpawnEvent
{
	private final Entity entity;
	private boolean cancelled = false;

	public CreatureSpawnEvent(Entity entity)
	{
		this.entity = entity;
	}

	public Entity getEntity()
	{
		return entity;
	}

	public boolean isCancelled()
	{
		return cancelled;
	}

	public void setCancelled(boolean cancelled)
	{
		this.cancelled = cancelled;
	}
}
