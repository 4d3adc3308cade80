// Stand-in for Bukkit's server; its console, main, hands the plugin each event.
package org.bukkit;

import java.io.*;
import java.util.logging.Logger;
import net.velvato.envinj.EnvironmentalInjuries;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

public class Bukkit {
	/**
	 * Registers nothing, unlike Bukkit, whose PluginManager hooks the listener's handlers up to
	 * events.
	 */
	public static class PluginManager { public void registerEvents(Listener listener, Object plugin) {} }

	public static Logger getLogger() { return Logger.getGlobal(); }
	public static PluginManager getPluginManager() { return new PluginManager(); }

	public static void main(String[] args) throws IOException {
		new File("plugins").mkdir();
		EnvironmentalInjuries plugin = new EnvironmentalInjuries();
		plugin.onEnable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.split(" ");
			if (line.matches("[A-Z_]+ [0-9.]+")) {
				EntityDamageEvent event = new EntityDamageEvent(new Player() {}, EntityDamageEvent.DamageCause.valueOf(words[0]), Double.parseDouble(words[1]));
				plugin.applyInjuries(event);
				System.out.println(event.getDamage());
			} else {
				boolean operator = !line.startsWith("/");
				String name = words[0].substring(operator ? 0 : 1);
				plugin.onCommand(permission -> operator, () -> name, name, java.util.Arrays.copyOfRange(words, 1, words.length));
			}
		}
	}
}
