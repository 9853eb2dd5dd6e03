// Stand-in for Bukkit's ItemStack, counting no amount.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemStack {
	private final Material type;
	private final short durability;
	private SkullMeta meta = new SkullMeta();

	public ItemStack(Material type, int amount, short durability) {
		this.type = type;
		this.durability = durability;
	}

	public ItemStack(ItemStack stack) {
		this(stack.type, 1, stack.durability);
		// Shares the meta object, where Bukkit gives the copy its own.
		meta = stack.meta;
	}

	public void setAmount(int amount) {
	}

	public Material getType() {
		return type;
	}

	public short getDurability() {
		return durability;
	}

	public SkullMeta getItemMeta() {
		return meta;
	}

	public void setItemMeta(SkullMeta meta) {
		this.meta = meta;
	}

	/**
	 * Ignores amount, which Bukkit's equals compares.
	 */
	public boolean equals(Object other) {
		return other instanceof ItemStack && toString().equals(other.toString());
	}

	public String toString() {
		return type + ":" + durability + " " + meta.getOwner();
	}
}
