// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.*;

public interface Player extends OfflinePlayer, CommandSender {
	ItemStack getItemInHand();

	PlayerInventory getInventory();

	void updateInventory();

	Player getKiller();

	Location getLocation();
}
