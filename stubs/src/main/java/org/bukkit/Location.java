// Stand-in for Bukkit's Location; the stand-in server is its one world.
package org.bukkit;

public class Location {
	public Server getWorld() {
		return Bukkit.server;
	}
}
