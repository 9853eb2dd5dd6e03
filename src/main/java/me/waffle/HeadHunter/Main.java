/*
 * Plugin entry point: on enable it stores itself as the static instance, loads config defaults,
 * registers the death listener, looks up the economy service, then binds the /sh command and reads
 * the sale fraction. Other classes reach the economy, the Players helper and the fraction through
 * the static fields and getInstance(). If no economy provider is registered, the plugin disables
 * itself before the command is bound or the fraction is read.
 */
package me.waffle.HeadHunter;

import me.waffle.HeadHunter.command.SellHead;
import me.waffle.HeadHunter.handlers.Players;
import me.waffle.HeadHunter.listeners.PlayerListener;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.event.Listener;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	public static Economy econ = null;
	private static Main instance;
	private final Players players = new Players();
	/**
	 * Fraction of a head owner's balance paid on sale, read from config key "Percentage"; for
	 * example, 0.1 with a balance of 500 gives 50.
	 */
	public double percentage;

	public void onEnable() {
		instance = this;
		// Logs a console message when Vault is not enabled.
		hasDependencies();
		getConfig().options().copyDefaults(true);
		saveDefaultConfig();
		registerListeners(new PlayerListener());
		// Disabling here returns before the command and fraction are set up, so percentage keeps
		// its default 0.
		if (!setupEconomy()) {
			getServer().getPluginManager().disablePlugin(this);
			return;
		}
		getCommand("sh").setExecutor(new SellHead());
		percentage = getConfig().getDouble("Percentage");
	}

	public void onDisable() {
		instance = null;
	}

	private void registerListeners(Listener... listeners) {
		for (Listener listener : listeners) {
			getServer().getPluginManager().registerEvents(listener, this);
		}
	}

	private boolean hasDependencies() {
		if (getServer().getPluginManager().isPluginEnabled("Vault")) {
			return true;
		} else {
			System.out.println("[Head] You must have vault installed for head manager to enable!");
			return false;
		}
	}

	private boolean setupEconomy() {
		RegisteredServiceProvider<Economy> economyProvider = getServer()
				.getServicesManager().getRegistration(Economy.class);
		if (economyProvider != null) {
			econ = economyProvider.getProvider();
		}

		// econ stays null when no provider is registered, which makes this false.
		return (econ != null);
	}

	public static Main getInstance() {
		return instance;
	}

	public Players getPlayers() {
		return players;
	}
}
