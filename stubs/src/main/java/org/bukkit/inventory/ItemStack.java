// Stand-in for Bukkit's item stack: a kind, its data (damage value) and an amount.
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack {
	private final Material type;
	private final int amount;
	private final short damage;

	public ItemStack(Material type, int amount, short damage) {
		this.type = type;
		this.amount = amount;
		this.damage = damage;
	}

	/**
	 * This takes its damage from data, unlike Bukkit, which uses damage.
	 */
	public ItemStack(Material type, int amount, short damage, Byte data) { this(type, amount, data); }

	public Material getType() { return type; }

	public int getAmount() { return amount; }

	public Data getData() { return new Data(); }

	public class Data {
		public byte getData() { return (byte) damage; }
	}

	public String toString() { return type + ":" + damage + " x" + amount; }
}
