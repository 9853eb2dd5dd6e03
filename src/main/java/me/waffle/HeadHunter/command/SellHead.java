/*
 * Handles /sh: a player holding a player head sells it, with the price withdrawn from the head
 * owner's account and deposited to the seller. The owner is looked up first as an online player
 * and then by name as an offline player. Both branches price the head via Players.getAmount, pay,
 * send the message and remove one head.
 */
package me.waffle.HeadHunter.command;

import me.waffle.HeadHunter.Main;
import me.waffle.HeadHunter.utils.Chatter;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.meta.SkullMeta;

public class SellHead implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {

		if (sender instanceof Player) {

			Player p = (Player) sender;

			if (cmd.getName().equalsIgnoreCase("sh")) {

				// Skull durability 3 is a player head
				if (p.getItemInHand().getType() == Material.SKULL_ITEM
						&& p.getItemInHand().getDurability() == 3) {

					SkullMeta sk = (SkullMeta) p.getItemInHand().getItemMeta();
					String owner = sk.getOwner();

					// Matches only an online player whose name equals the owner exactly; otherwise
					// null and the offline branch runs.
					Player target = Bukkit.getPlayerExact(owner);

					if (target != null) {

						int amount = Main.getInstance().getPlayers()
								.getAmount(target);

						// The price must exceed 10 and the withdrawal must succeed before anything
						// is deposited; because && short-circuits, no withdrawal is attempted for
						// prices of 10 or less. Example: fraction 0.1 and balance 90 give 9, so
						// the head is reported worthless.
						if (amount > 10
								&& Main.econ.withdrawPlayer(target, amount)
										.transactionSuccess()) {
							Main.econ.depositPlayer(p, amount);
							Main.getInstance().getPlayers()
									.message(p, target.getName(), amount);
							Main.getInstance().getPlayers().removeHead(p);
						} else {
							Main.getInstance().getPlayers().worthless(p);
						}

						return true;

					} else {

						OfflinePlayer player = Bukkit.getOfflinePlayer(owner);

						int amount = Main.getInstance().getPlayers()
								.getAmount(player);

						if (amount > 10
								&& Main.econ.withdrawPlayer(player, amount)
										.transactionSuccess()) {
							Main.econ.depositPlayer(p, amount);
							Main.getInstance().getPlayers()
									.message(p, player.getName(), amount);
							Main.getInstance().getPlayers().removeHead(p);
						} else {
							Main.getInstance().getPlayers().worthless(p);
						}

						return true;
					}

				} else {
					p.sendMessage(Chatter
							.color("&8&l(&4&lHead&8&l) &7You must hold a player head."));

					// Returning false makes Bukkit also show the command's usage text.
					return false;
				}
			}
		}
		// Senders that are not players get false without any message.
		return false;
	}
}
