// Stand-in for Bukkit's ItemStack: a type, an amount, a durability and a skull's owner.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.*;

public class ItemStack {
	private final Material type;
	private final int amount;
	private final short durability;
	private String owner;

	public ItemStack(Material type, int amount, short durability) {
		this.type = type;
		this.amount = amount;
		this.durability = durability;
	}

	public Material getType() {
		return type;
	}

	public short getDurability() {
		return durability;
	}

	public ItemMeta getItemMeta() {
		String current = owner;
		return new SkullMeta() {
			private String owner = current;

			public String getOwner() {
				return owner;
			}

			public boolean setOwner(String owner) {
				this.owner = owner;
				return true;
			}
		};
	}

	public boolean setItemMeta(ItemMeta meta) {
		owner = ((SkullMeta) meta).getOwner();
		return true;
	}

	public boolean equals(Object other) {
		return other instanceof ItemStack && toString().equals(other.toString());
	}

	public String toString() {
		return amount + " " + type + ":" + durability + " " + owner;
	}
}
