// Stand-in for Bukkit's Player, online.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.*;

public class Player implements OfflinePlayer, CommandSender {
	private final String name;
	private final PlayerInventory inventory = new PlayerInventory();
	public Player killer;

	public Player(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	public ItemStack getItemInHand() {
		return inventory.isEmpty() ? new ItemStack(Material.AIR, 0, (short) 0) : inventory.get(0);
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	/**
	 * Does nothing, where Bukkit resends the inventory to the client.
	 */
	public void updateInventory() {
	}

	public Player getKiller() {
		return killer;
	}

	public Location getLocation() {
		return new Location();
	}
}
