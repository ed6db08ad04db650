// Stand-in for CraftBukkit 1.5.1's copies between Bukkit and game server stacks.
package org.bukkit.craftbukkit.v1_5_R1.inventory;

import org.bukkit.inventory.ItemStack;

public class CraftItemStack {
	public static net.minecraft.server.v1_5_R1.ItemStack asNMSCopy(ItemStack stack) { return stack.getType() == org.bukkit.Material.AIR ? null : new net.minecraft.server.v1_5_R1.ItemStack(stack); }

	/**
	 * A null stack throws here; CraftBukkit returns an air stack.
	 */
	public static ItemStack asBukkitCopy(net.minecraft.server.v1_5_R1.ItemStack stack) { return new net.minecraft.server.v1_5_R1.ItemStack(stack); }
}
