// Stand-in for Bukkit's PlayerInventory; the first stack is in hand.
package org.bukkit.inventory;

import java.util.ArrayList;

public class PlayerInventory extends ArrayList<ItemStack> {
	public void removeItem(ItemStack item) {
		remove((Object) item);
	}
}
