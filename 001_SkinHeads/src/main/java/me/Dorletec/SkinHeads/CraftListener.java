/*
 * Replaces a crafted skull item of data value 3 with what SkinnedHeads.skinHead returns for it and
 * the crafting player's name.
 */
package me.Dorletec.SkinHeads;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.inventory.ItemStack;

public class CraftListener implements Listener {

	// A crafted human head wears the skin of its crafter.
	@EventHandler
	public void onCraft(CraftItemEvent event) {
		ItemStack item = event.getCurrentItem();
		// Other skull data values pass through unchanged.
		if (item.getType() == Material.SKULL_ITEM && item.getData().getData() == 3)
			event.setCurrentItem(SkinnedHeads.skinHead(item, event.getWhoClicked().getName()));
	}
}
