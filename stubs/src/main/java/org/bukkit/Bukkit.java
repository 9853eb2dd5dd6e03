// Stand-in for Bukkit's Bukkit.
package org.bukkit;

import org.bukkit.entity.Player;

public class Bukkit {
	public static Server server;

	/**
	 * A case-sensitive map lookup, where Bukkit's ignores case.
	 */
	public static Player getPlayerExact(String name) {
		return server.players.get(name);
	}

	public static OfflinePlayer getOfflinePlayer(String name) {
		return () -> name;
	}
}
