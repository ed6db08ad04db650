// Stand-in for Bukkit's player: a command sender with an item in his hand.
package org.bukkit.entity;

import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public class Player extends CommandSender {
	private ItemStack hand = new ItemStack(Material.AIR, 0, (short) 0);

	public Player(String name) { super(name); }

	public ItemStack getItemInHand() { return hand; }

	public void setItemInHand(ItemStack item) { hand = item; }
}
