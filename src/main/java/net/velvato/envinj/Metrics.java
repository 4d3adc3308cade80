package net.velvato.envinj;

import java.io.IOException;
import java.net.URL;

import org.bukkit.plugin.java.JavaPlugin;

// Reports the plugin to the statistics server that the system property metrics.url names.
public class Metrics
{
	private final URL url;
	
	public Metrics(JavaPlugin plugin) throws IOException
	{
		url = new URL(System.getProperty("metrics.url") + "?plugin=" + plugin.getName());
	}
	
	public void start() throws IOException
	{
		url.openStream().close();
	}
}
