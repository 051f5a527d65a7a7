// Bukkit API stand-in.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

public class CommandSender
{
	private final String name;
	private final boolean op;
	/**
	 * Public log of sent messages, absent in Bukkit's CommandSender.
	 */
	public final List<String> messages = new ArrayList<String>();

	public CommandSender(String name, boolean op)
	{
		this.name = name;
		this.op = op;
	}

	public String getName()
	{
		return name;
	}

	public boolean isOp()
	{
		return op;
	}

	/** Kept, and printed with the receiver's name. */
	public void sendMessage(String message)
	{
		messages.add(message);
		System.out.println(name + " <- " + message);
	}
}
