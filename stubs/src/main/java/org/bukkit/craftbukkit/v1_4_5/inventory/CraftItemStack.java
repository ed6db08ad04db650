// Stand-in for CraftBukkit 1.4.5's item stack, also its own game server stack with a tag.
package org.bukkit.craftbukkit.v1_4_5.inventory;

import net.minecraft.server.v1_4_5.NBTTagCompound;

import org.bukkit.inventory.ItemStack;

public class CraftItemStack extends ItemStack {
	private NBTTagCompound tag;

	public CraftItemStack(ItemStack stack) { super(stack.getType(), stack.getAmount(), stack.getData().getData()); }

	/**
	 * This returns the stack itself; in CraftBukkit the handle is the game server's stack.
	 */
	public CraftItemStack getHandle() { return this; }

	public void setTag(NBTTagCompound tag) { this.tag = tag; }

	public String toString() { return super.toString() + " " + tag; }
}
