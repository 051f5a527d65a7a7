// Bukkit API stand-in.
package org.bukkit;

public enum Material
{
	/**
	 * Just four of Bukkit's materials.
	 */
	AIR(0), STONE(1), SOUL_SAND(88), SKULL(144);

	private final int id;

	Material(int id)
	{
		this.id = id;
	}

	public int getId()
	{
		return id;
	}
}
