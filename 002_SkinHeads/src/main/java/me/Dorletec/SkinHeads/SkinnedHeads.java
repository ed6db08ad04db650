/*
 * Bukkit plugin that, when enabled, writes a default config if none exists, loads it, registers a
 * CraftListener and, unless the config disables it, adds a shaped recipe for a human-head skull.
 * The /setheadskin command replaces the human head the player holds with a copy whose SkullOwner
 * NBT tag names the given player. The config is generated before it is loaded, so that the recipe
 * flag is read from the file.
 */
package me.Dorletec.SkinHeads;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.util.logging.Logger;

import net.minecraft.server.v1_4_5.NBTTagCompound;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_4_5.inventory.CraftItemStack;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class SkinnedHeads extends JavaPlugin {
	protected final YamlConfiguration config = new YamlConfiguration();
	public final File dir = new File("plugins/SkinnedHeads");
	public final File yml = new File(dir, "config.yml");
	public final Logger log = Logger.getLogger("Minecraft");

	@Override
	public void onEnable() {
		// An existing config file is never overwritten.
		if (!yml.exists())
			generateConfig();
		cLoad(yml);
		PluginDescriptionFile pdf = this.getDescription();
		getServer().getPluginManager().registerEvents(new CraftListener(), this);
		// Defaults to true when the key is absent or the load failed.
		if (config.getBoolean("head-recipe", true)) {
			// Data value 3 is the same value onCommand accepts as a human head, so crafted heads
			// can be skinned.
			ShapedRecipe head = new ShapedRecipe(new ItemStack(Material.SKULL_ITEM, 1, (short) 0, (byte) 3));
			head.shape("AAA", "BCB", "CCC");
			head.setIngredient('A', Material.WOOD, 1);
			head.setIngredient('B', Material.DIAMOND);
			head.setIngredient('C', Material.WOOD);
			this.getServer().addRecipe(head);
		}
		log.info("[SkinHeads] " + pdf.getFullName() + " is now enabled.");
	}

	@Override
	public void onDisable() {
		log.info("[SkinHeads] SkinnedHeads is now disabled.");
	}

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String alias, String[] args) {
		if (cmd.getName().equalsIgnoreCase("setheadskin")) {
			// Returning false makes Bukkit show the command's usage text.
			if (args.length != 1)
				return false;
			if (cs instanceof Player) {
				Player player = (Player)cs;
				ItemStack hi = player.getItemInHand();
				if (hi.getType() == Material.SKULL_ITEM) {
					if (hi.getData().getData() == 3) {
						// The whole stack is replaced, so every head in it is skinned, and the
						// message picks singular or plural from the original amount.
						player.setItemInHand(skinHead(hi, args[0]));
						if (hi.getAmount() > 1)
							player.sendMessage("[SkinHeads] The heads have been skinned to " + args[0] + "'s head");
						else
							player.sendMessage("[SkinHeads] The head has been skinned to " + args[0] + "'s head");
					} else
						player.sendMessage("[SkinHeads] You can only skin human heads!");
				} else
					player.sendMessage("[SkinHeads] You must have the head in your hand!");
			} else
				cs.sendMessage("[SkinHeads] You must be in-game to do that!");
			// Returns true even after an error message, so the usage text is not shown as well.
			return true;
		}
		return false;
	}

	public static ItemStack skinHead(ItemStack head, String player) {
		CraftItemStack sHead = new CraftItemStack(head);
		// A fresh compound replaces the item's whole tag, so any other NBT data on the head is
		// discarded.
		NBTTagCompound tag = new NBTTagCompound();
		tag.setString("SkullOwner", player);
		sHead.getHandle().setTag(tag);
		return sHead;
	}

	public void generateConfig() {
		try {
			// mkdir creates only the last directory and fails silently if the parent is missing;
			// the write then throws and is only logged.
			dir.mkdir();
			BufferedWriter out = new BufferedWriter(new FileWriter(yml));
			out.write("head-recipe: true");
			out.close();
		} catch (Exception ex) {
			log.info("[SkinHeads] Failed to generate config file!");
		}
	}

	/**
	 * Returns false on any load failure, though onEnable ignores the result and falls back to
	 * defaults.
	 */
	public boolean cLoad(File file) {
		try {
			config.load(file);
			return true;
		} catch (Exception e) {
			log.info("[SRPEX] Error loading config!");
		}
		return false;
	}
}
