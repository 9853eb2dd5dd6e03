/*
 * On a player death caused by another player, drops the victim's head where they died with a
 * one-in-two chance.
 */
package me.waffle.HeadHunter.listeners;

import java.util.Random;

import me.waffle.HeadHunter.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class PlayerListener implements Listener {

	/**
	 * One generator is reused for every death event.
	 */
	private final Random r = new Random();

	@EventHandler
	public void onDeath(PlayerDeathEvent e) {

		Player p = e.getEntity();

		// getKiller gives null for non-player deaths, and instanceof is false on null.
		if (p.getKiller() instanceof Player) {
			// Half of player kills drop the victim's head
			if (r.nextInt(2) == 1) {
				p.getLocation()
						.getWorld()
						.dropItem(p.getLocation(),
								Main.getInstance().getPlayers().dropHead(p));
			}
		}
	}
}
