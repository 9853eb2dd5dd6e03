// Stand-in for the Bukkit server, Vault and an economy: enables the plugin, runs console lines.
package org.bukkit;

import java.io.*;
import java.lang.reflect.Method;
import java.util.*;

import net.milkbowl.vault.economy.*;

import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.inventory.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit implements Server, PluginManager, ServicesManager, World, Economy {
	private static Bukkit server;
	private final Map<String, OnlinePlayer> players = new HashMap<>();
	private final Map<String, Double> balances = new HashMap<>();
	private final List<Listener> listeners = new ArrayList<>();
	private final List<ItemStack> drops = new ArrayList<>();

	public static Player getPlayer(String name) {
		return server.players.get(name);
	}

	public static OfflinePlayer getOfflinePlayer(String name) {
		return () -> name;
	}

	public PluginManager getPluginManager() {
		return this;
	}

	public ServicesManager getServicesManager() {
		return this;
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		listeners.add(listener);
	}

	public boolean isPluginEnabled(String name) {
		return name.equals("Vault");
	}

	public <T> RegisteredServiceProvider<T> getRegistration(Class<T> service) {
		return service.isInstance(this) ? new RegisteredServiceProvider<>(service.cast(this)) : null;
	}

	public Item dropItem(Location location, ItemStack item) {
		drops.add(item);
		return new Item() {
		};
	}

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

	public static void main(String[] args) throws Exception {
		server = new Bukkit();
		Map<String, Object> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		plugin.server = server;
		plugin.dataFolder = new File("plugins", (String) yml.get("name"));
		((Map<String, Map<String, String>>) yml.get("commands"))
				.forEach((name, command) -> plugin.commands.put(name, new PluginCommand(name, command.get("usage"))));
		plugin.onEnable();
		BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = console.readLine()) != null;) {
			if (!line.isEmpty()) {
				server.run(plugin, line.split(" "));
			}
		}
		plugin.onDisable();
	}

	private void run(JavaPlugin plugin, String[] words) throws Exception {
		switch (words[0]) {
		case "join":
			players.put(words[1], new OnlinePlayer(words[1]));
			balances.put(words[1], Double.valueOf(words[2]));
			break;
		case "quit":
			players.remove(words[1]);
			break;
		case "kill":
			OnlinePlayer victim = players.get(words[2]);
			victim.killer = players.get(words[1]);
			PlayerDeathEvent event = new PlayerDeathEvent(victim);
			for (Listener listener : listeners) {
				for (Method method : listener.getClass().getMethods()) {
					if (method.isAnnotationPresent(EventHandler.class)) {
						method.invoke(listener, event);
					}
				}
			}
			if (victim.killer != null) {
				victim.killer.items.addAll(drops);
			}
			drops.clear();
			break;
		case "balance":
			System.out.println(words[1] + " has " + balances.get(words[1]));
			break;
		default:
			CommandSender sender = words[0].equals("console") ? System.out::println : players.get(words[0]);
			String label = words[1].substring(1);
			PluginCommand command = plugin.getCommand(label);
			// As on Bukkit, an executor returning false shows the usage.
			if (!command.executor.onCommand(sender, command, label, Arrays.copyOfRange(words, 2, words.length))) {
				sender.sendMessage(command.usage);
			}
		}
	}

	private static class OnlinePlayer implements Player, PlayerInventory {
		private final String name;
		private final List<ItemStack> items = new ArrayList<>();
		private OnlinePlayer killer;

		OnlinePlayer(String name) {
			this.name = name;
		}

		public String getName() {
			return name;
		}

		public void sendMessage(String message) {
			System.out.println("[" + name + "] " + message);
		}

		public ItemStack getItemInHand() {
			return items.isEmpty() ? new ItemStack(Material.AIR, 0, (short) 0) : items.get(0);
		}

		public PlayerInventory getInventory() {
			return this;
		}

		public void remove(ItemStack item) {
			items.removeIf(item::equals);
		}

		public void updateInventory() {
		}

		public Player getKiller() {
			return killer;
		}

		public Location getLocation() {
			return new Location(server);
		}
	}
}
