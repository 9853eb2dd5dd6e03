// Stand-in for the Bukkit server, its world and Vault with an economy; runs console lines.
package org.bukkit;

import java.io.*;
import java.lang.reflect.Method;
import java.util.*;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server extends Economy {
	final Map<String, Player> players = new HashMap<>();
	private final List<Listener> listeners = new ArrayList<>();
	private Player victim;

	public Server getPluginManager() {
		return this;
	}

	public Server getServicesManager() {
		return this;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	/**
	 * Only calls onDisable, where Bukkit also unregisters the plugin's listeners; here they stay,
	 * and main keeps feeding lines and calls onDisable again.
	 */
	public void disablePlugin(JavaPlugin plugin) {
		plugin.onDisable();
	}

	public boolean isPluginEnabled(String name) {
		return name.equals("Vault");
	}

	/**
	 * Gives this server for any type it implements and null otherwise, where Bukkit looks up
	 * registered providers.
	 */
	public <T> RegisteredServiceProvider<T> getRegistration(Class<T> service) {
		return service.isInstance(this) ? new RegisteredServiceProvider<>(service.cast(this)) : null;
	}

	// The killer picks it up at once.
	public void dropItem(Location location, ItemStack item) {
		victim.killer.getInventory().add(item);
	}

	public static void main(String[] args) throws Exception {
		Server server = Bukkit.server = new Server();
		Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		plugin.dataFolder = new File("plugins", (String) yml.get("name"));
		((Map<String, Map<String, String>>) yml.get("commands"))
				.forEach((name, command) -> plugin.commands.put(name, new Command(name, command.get("usage"))));
		plugin.onEnable();
		Scanner console = new Scanner(System.in);
		while (console.hasNextLine()) {
			server.run(plugin, console.nextLine().split(" "));
		}
		plugin.onDisable();
	}

	private void run(JavaPlugin plugin, String[] words) throws Exception {
		switch (words[0]) {
		case "join":
			players.put(words[1], new Player(words[1]));
			balances.put(words[1], Double.valueOf(words[2]));
			break;
		case "quit":
			players.remove(words[1]);
			break;
		case "kill":
			victim = players.get(words[2]);
			victim.killer = players.get(words[1]);
			for (Listener listener : listeners) {
				for (Method method : listener.getClass().getMethods()) {
					if (method.isAnnotationPresent(EventHandler.class)) {
						// Invokes every annotated method whatever event it takes, where Bukkit
						// dispatches by event type.
						method.invoke(listener, new PlayerDeathEvent(victim));
					}
				}
			}
			break;
		case "balance":
			System.out.println(words[1] + " has " + balances.get(words[1]));
			break;
		default:
			CommandSender sender = words[0].equals("console") ? System.out::println : players.get(words[0]);
			String label = words[1].substring(1);
			Command command = plugin.getCommand(label);
			if (!command.executor.onCommand(sender, command, label, Arrays.copyOfRange(words, 2, words.length))) {
				sender.sendMessage(command.usage);
			}
		}
	}
}
