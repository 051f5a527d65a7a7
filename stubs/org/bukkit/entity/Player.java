// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public class Player extends CommandSender
{
	/**
	 * Always 64 here, where Bukkit reads the inventory.
	 */
	private final ItemStack itemInHand = new ItemStack(64);

	public Player(String name, boolean op)
	{
		super(name, op);
	}

	public ItemStack getItemInHand()
	{
		return itemInHand;
	}
}
