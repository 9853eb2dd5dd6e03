/*
 * Stateless helper that prices heads, builds head items, removes a sold head and sends the sale
 * messages.
 */
package me.waffle.HeadHunter.handlers;

import me.waffle.HeadHunter.Main;
import me.waffle.HeadHunter.utils.Chatter;

import org.bukkit.Material;
import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

public class Players {

	/**
	 * Price is fraction times current balance, truncated toward zero by the int cast; e.g. 0.25 ×
	 * 123.9 = 30.975 gives 30.
	 */
	public int getAmount(Player p) {
		return (int) (Main.getInstance().percentage * Main.econ.getBalance(p));
	}

	public int getAmount(OfflinePlayer p) {
		return (int) (Main.getInstance().percentage * Main.econ.getBalance(p));
	}

	public ItemStack dropHead(Player p) {
		// Data value 3 makes the skull a player head, the same value SellHead checks for.
		ItemStack item = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
		SkullMeta sk = (SkullMeta) item.getItemMeta();
		sk.setOwner(p.getName());
		item.setItemMeta(sk);

		return item;
	}

	public void removeHead(Player p) {
		// Only the sold head leaves.
		ItemStack head = new ItemStack(p.getItemInHand());
		// Setting the copy's amount to 1 makes removeItem take one head rather than the whole
		// stack; holding 5 leaves 4.
		head.setAmount(1);
		p.getInventory().removeItem(head);
		// Pushes the changed inventory to the client.
		p.updateInventory();
	}

	public void message(Player p, String target, int amount) {
		p.sendMessage(Chatter.color("&8&l(&4&lHead&8&l) &7You've sold &b"
				+ target + "'s &7head for &b$" + amount + "&7."));
	}

	public void worthless(Player p) {
		p.sendMessage(Chatter
				.color("&8&l(&4&lHead&8&l) &7This head is worthless."));
	}
}
