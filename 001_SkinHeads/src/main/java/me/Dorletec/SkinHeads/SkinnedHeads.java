/*
 * Bukkit plugin that lets players set or clear the skin owner of human skull items. On enable it
 * writes a default config file if none exists, loads it, registers a CraftListener and, unless
 * `head-recipe` is false, adds a shaped recipe that makes one skull with damage value 3. The two
 * commands read the held item, work on an NMS copy of it, change its `SkullOwner` NBT string and
 * put a rebuilt Bukkit copy back in the player's hand.
 */
package me.Dorletec.SkinHeads;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.util.logging.Logger;

import net.minecraft.server.v1_5_R1.NBTTagCompound;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_5_R1.inventory.CraftItemStack;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class SkinnedHeads extends JavaPlugin {

	/**
	 * Filled only by cLoad, so any key it lacks makes getBoolean return the default passed in,
	 * which is true for both keys here.
	 */
	protected final YamlConfiguration config = new YamlConfiguration();
	public final File dir = new File("plugins/SkinnedHeads");
	public final File yml = new File(dir, "config.yml");
	public final Logger log = Logger.getLogger("Minecraft");
	public PluginDescriptionFile pdf;

	public void onEnable() {
		pdf = this.getDescription();
		// Only a missing file is generated, so a file the server owner has edited is never
		// overwritten.
		if (!yml.exists()) {
			generateConfig();
		}
		cLoad(yml);
		getServer().getPluginManager().registerEvents(new CraftListener(), this);
		if (config.getBoolean("head-recipe", true)) {
			// Damage value 3 is the value both commands require before they touch a skull.
			ShapedRecipe head = new ShapedRecipe(new ItemStack(Material.SKULL_ITEM, 1, (short)3));
			head.shape("AAA", "BCB", "CCC");
			head.setIngredient('A', Material.WOOD, 1);
			head.setIngredient('B', Material.DIAMOND);
			head.setIngredient('C', Material.WOOD);
			getServer().addRecipe(head);
		}
		log.info("[SkinHeads] " + pdf.getFullName() + " is now enabled.");
	}

	public void onDisable() { log.info("[SkinHeads] SkinnedHeads is now disabled."); }

	@Override
	@SuppressWarnings("deprecation")
	public boolean onCommand(CommandSender cs, Command cmd, String alias, String[] args) {
		if (cmd.getName().equalsIgnoreCase("setheadskin")) {
			// Returning false makes Bukkit reply with the command's usage text.
			if (args.length != 1) return false;
			if (!(cs instanceof Player)) {
				cs.sendMessage("[SkinHeads] You must be in-game to do that!");
				return true;
			}
			Player player = (Player)cs;
			ItemStack hi = player.getItemInHand();
			NBTTagCompound tag = null;
			// A missing tag becomes an empty compound, so the later getString calls run on an
			// empty tag instead of null.
			if (hi.getType()!=Material.AIR) tag = CraftItemStack.asNMSCopy(hi).getTag();
			if (tag == null) tag = new NBTTagCompound();
			// Checks run in order: the item type, then the damage value, then an existing owner,
			// which blocks only when `overwrite-skin` is false.
			if (hi.getType()!=Material.SKULL_ITEM) player.sendMessage("[SkinHeads] You must have the head in your hand!");
			else if (hi.getData().getData()!=3) player.sendMessage("[SkinHeads] You can only skin human heads!");
			else if (!"".equals(tag.getString("SkullOwner")) && tag.getString("SkullOwner")!=null && !config.getBoolean("overwrite-skin", true)) player.sendMessage("[Skinheads] You can't change the skin of a skinned head!");
			else {
				// The held stack is replaced with one rebuilt copy, so every item in the stack
				// gets the same owner, which is why the message depends on the amount.
				player.setItemInHand(skinHead(hi, args[0]));
				if (hi.getAmount()>1) player.sendMessage("[SkinHeads] The heads have been skinned to " + args[0] + "'s head");
				else player.sendMessage("[SkinHeads] The head has been skinned to " + args[0] + "'s head");
			}
			return true;
		} else if (cmd.getName().equalsIgnoreCase("removeheadskin")) {
			if (args.length != 0) return false;
			if (!(cs instanceof Player)) {
				cs.sendMessage("[SkinHeads] You must be in-game to do that!");
				return true;
			}
			Player player = (Player)cs;
			ItemStack hi = player.getItemInHand();
			// This copy may be null; the null case returns before anything is written back.
			net.minecraft.server.v1_5_R1.ItemStack sHI = CraftItemStack.asNMSCopy(hi);
			NBTTagCompound tag = null;
			if (sHI != null) tag = sHI.getTag();
			if (tag == null) tag = new NBTTagCompound();
			if (hi.getType()!=Material.SKULL_ITEM) player.sendMessage("[SkinHeads] You must have the head in your hand!");
			else if (hi.getData().getData()!=3) player.sendMessage("[SkinHeads] Only human heads can have skins!");
			else if (tag != null && !"".equals(tag.getString("SkullOwner")) && tag.getString("SkullOwner")!=null) {
				// Only the copy's tag changes here; the player sees it once the copy is written
				// back below.
				tag.remove("SkullOwner");
				if (hi.getAmount()>1) player.sendMessage("[SkinHeads] The heads' skins have been removed.");
				else player.sendMessage("[SkinHeads] The head's skin has been removed.");
			} else if (hi.getAmount()>1) player.sendMessage("[SkinHeads] Those heads aren't skinned!");
			else player.sendMessage("[SkinHeads] That head isn't skinned!");
			// The NMS copy made before the checks, if any, is written back on every branch, so an unchanged
			// tag still replaces the held item with a rebuilt copy.
			if (sHI == null) return true;
			sHI.setTag(tag);
			player.setItemInHand(CraftItemStack.asBukkitCopy(sHI));
			return true;
		}
		return false;
	}

	/**
	 * Leaves the given stack unchanged and keeps its other tag entries; for example,
	 * `skinHead(stack, "Steve")` returns a copy whose `SkullOwner` is "Steve".
	 */
	public static ItemStack skinHead(ItemStack head, String player) {
		net.minecraft.server.v1_5_R1.ItemStack sHead = CraftItemStack.asNMSCopy(head);
		NBTTagCompound tag = sHead.getTag();
		if (tag == null) tag = new NBTTagCompound();
		tag.setString("SkullOwner", player);
		sHead.setTag(tag);
		return CraftItemStack.asBukkitCopy(sHead);
	}

	/**
	 * Writes both keys as true; any exception is only logged, and cLoad then runs against the file
	 * that may be missing.
	 */
	public void generateConfig() {
		try {
			dir.mkdir();
			BufferedWriter out = new BufferedWriter(new FileWriter(yml));
			out.write("head-recipe: true\n");
			out.write("overwrite-skin: true");
			out.close();
		} catch (Exception ex) {
			log.info("[SkinHeads] Failed to generate config file!");
		}
	}

	/**
	 * Returns false after logging when loading throws, leaving the config empty so the defaults
	 * apply.
	 */
	public boolean cLoad(File file) {
		try {
			config.load(file);
			return true;
		} catch (Exception e) {
			log.info("[SRPEX] Error loading config!");
			return false;
		}
	}
}
