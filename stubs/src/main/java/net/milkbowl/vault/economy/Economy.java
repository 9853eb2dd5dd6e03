// Stand-in for Vault's Economy: balances in memory, by player name.
package net.milkbowl.vault.economy;

import java.util.*;

import org.bukkit.OfflinePlayer;

/**
 * A class here, where Vault's Economy is an interface.
 */
public class Economy {
	public final Map<String, Double> balances = new HashMap<>();

	public double getBalance(OfflinePlayer player) {
		return balances.getOrDefault(player.getName(), 0.0);
	}

	public EconomyResponse withdrawPlayer(OfflinePlayer player, double amount) {
		return amount <= getBalance(player) ? depositPlayer(player, -amount) : new EconomyResponse(false);
	}

	public EconomyResponse depositPlayer(OfflinePlayer player, double amount) {
		balances.put(player.getName(), getBalance(player) + amount);
		return new EconomyResponse(true);
	}
}
