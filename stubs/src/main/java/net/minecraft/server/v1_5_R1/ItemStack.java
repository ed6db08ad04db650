// Stand-in for the 1.5.1 game server's item stack, with a tag; also the Bukkit copy.
package net.minecraft.server.v1_5_R1;

public class ItemStack extends org.bukkit.inventory.ItemStack {
	private NBTTagCompound tag;

	public ItemStack(org.bukkit.inventory.ItemStack stack) {
		super(stack.getType(), stack.getAmount(), stack.getData().getData());
		if (stack instanceof ItemStack && ((ItemStack) stack).tag != null) tag = (NBTTagCompound) ((ItemStack) stack).tag.clone();
	}

	public NBTTagCompound getTag() { return tag; }

	public void setTag(NBTTagCompound tag) { this.tag = tag; }

	public String toString() { return super.toString() + " " + tag; }
}
