// Bukkit API stand-in.
package org.bukkit.entity;

public enum EntityType
{
	ZOMBIE(54), WITHER(64);

	private final int typeId;

	EntityType(int typeId)
	{
		this.typeId = typeId;
	}

	public int getTypeId()
	{
		return typeId;
	}
}
