// Bukkit API stand-in.
package org.bukkit.inventory;

/**
 * Stores an amount only, no material.
 */
public class ItemStack
{
	private int amount;

	public ItemStack(int amount)
	{
		this.amount = amount;
	}

	public int getAmount()
	{
		return amount;
	}

	public void setAmount(int amount)
	{
		this.amount = amount;
	}
}
