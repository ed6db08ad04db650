// Stand-in for Bukkit's crafting event: who crafts, and the item that the craft gives.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class CraftItemEvent {
	private final Player who;
	private ItemStack current;

	public CraftItemEvent(Player who, ItemStack current) {
		this.who = who;
		this.current = current;
	}

	public Player getWhoClicked() { return who; }

	public ItemStack getCurrentItem() { return current; }

	public void setCurrentItem(ItemStack item) { current = item; }
}
