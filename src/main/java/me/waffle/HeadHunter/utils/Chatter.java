/*
 * Converts '&'-prefixed colour codes in text into Minecraft chat colours.
 */
package me.waffle.HeadHunter.utils;

import org.bukkit.ChatColor;

public class Chatter {

	public static String color(String string) {
		return ChatColor.translateAlternateColorCodes('&', string);
	}
}
