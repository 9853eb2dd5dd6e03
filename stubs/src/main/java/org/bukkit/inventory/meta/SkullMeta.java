// Stand-in for Bukkit's SkullMeta.
package org.bukkit.inventory.meta;

public class SkullMeta {
	private String owner;

	public String getOwner() {
		return owner;
	}

	/**
	 * Bukkit's setOwner returns a boolean.
	 */
	public void setOwner(String owner) {
		this.owner = owner;
	}
}
