/*
 * Runs the stub server's console on scripted input and checks everything it prints to standard
 * output.
 */
package net.velvato.envinj;

import java.io.*;

import org.bukkit.Bukkit;

// A plain Surefire test, run with assertions on.
public class EnvironmentalInjuriesTest
{
	public void testConsoleRunsInjuriesAndReload() throws Exception
	{
		new File("plugins/EnvironmentalInjuries/config.yml").delete();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Damage lines become events; a slashed command comes from a sender lacking permissions,
		// an unslashed one from an operator.
		System.setIn(new ByteArrayInputStream("FALL 4\nLAVA 4\n/envinj\nenvinj\n".getBytes()));
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Bukkit.main(null);
		assert out.toString("UTF-8").equals("PotionEffect[type=SLOW, duration=100, amplifier=1]\n6.0\n4.0\n"
			+ "§cYou lack the proper permissions to use this command!\n§2Configuration has been reloaded!\n") : out;
	}
}
