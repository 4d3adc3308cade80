// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import org.bukkit.potion.PotionEffect;

public interface Player {
	/**
	 * Prints the effect rather than applying it.
	 */
	default boolean addPotionEffect(PotionEffect effect, boolean force) { System.out.println(effect); return true; }
}
