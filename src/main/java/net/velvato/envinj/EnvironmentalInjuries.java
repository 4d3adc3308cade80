/*
 * Scales the damage players take per damage cause and can add a potion effect, using config.yml
 * sections named after the cause. On enable, it writes the bundled default config if none exists,
 * registers itself as the event listener, and starts Metrics when the Metrics flag is true. The
 * damage handler reads the config on every event, so a reload through the command applies from the
 * next hit.
 */
package net.velvato.envinj;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class EnvironmentalInjuries extends JavaPlugin implements Listener, CommandExecutor
{
	public void onEnable()
	{
		long starttime = System.currentTimeMillis();
		
		if(!getDataFolder().exists())
		{
			getDataFolder().mkdir();
		}
		
		File config = new File(getDataFolder(),"config.yml");
		
    	try 
    	{
			if(!config.exists())
			{
				config.createNewFile();
				// Passing true to saveResource overwrites the empty file just created with the
				// bundled default.
				saveResource("config.yml",true);
				Bukkit.getLogger().info("Setup - New default configuration has been written.");
			}
    	}
    	catch(Exception ex)
    	{
    		ex.printStackTrace();
    	}
    	
    	Bukkit.getPluginManager().registerEvents(this, this);
    	
    	if(getConfig().getBoolean("Metrics"))
		{
			try 
			{
			    Metrics metrics = new Metrics(this);
			    metrics.start();
			}
			catch (IOException e) 
			{
				getLogger().severe("Unable to initialize Metrics.");
			}
		}
    	getLogger().info("Enabled in " + (System.currentTimeMillis() - starttime) + "ms.");
	}
	
	/**
	 * HIGHEST priority runs after lower-priority listeners, so the cancellation check below sees
	 * their decisions.
	 */
	@EventHandler(priority=EventPriority.HIGHEST)
	public void applyInjuries(EntityDamageEvent e)
	{
		if(!getConfig().getBoolean("Enable"))
		{
			return;
		}
		if(e.isCancelled())
		{
			return;
		}
		if(!(e.getEntity() instanceof Player))
		{
			return;
		}
		// Keys are the cause name plus a suffix, for example FALL.Multiplier; causes without a
		// multiplier keep their damage and get no effect.
		if(!getConfig().isSet(e.getCause()+".Multiplier"))
		{
			return;
		}
		Player p = (Player) e.getEntity();
		// For example, 4.0 damage with a multiplier of 1.5 becomes 6.0.
		e.setDamage(e.getDamage()*getConfig().getDouble(e.getCause()+".Multiplier"));
		
		if("none".equalsIgnoreCase(getConfig().getString(e.getCause()+".PotionType")))
		{
			return;
		}
		
		PotionEffectType type = getPotionEffectType(getConfig().getString(e.getCause()+".PotionType"));
		
		if(type == null)
		{
			return;
		}
		
		// The true flag replaces any effect of the same type already on the player.
		p.addPotionEffect(new PotionEffect(type,getConfig().getInt(e.getCause()+".Duration"),getConfig().getInt(e.getCause()+".Amplifier")),true);
	}
	
	public PotionEffectType getPotionEffectType(String type)
	{
		PotionEffectType result = null;

        for (PotionEffectType t : PotionEffectType.values())
        {
        	// Null entries in the array are skipped, and a null name matches nothing, so the
        	// method returns null.
        	if (t != null && t.getName().equalsIgnoreCase(type))
        	{
            	result = t;
            	break;
        	}
        }

        return result;
	}
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
	{
		// Returning true for every path keeps Bukkit from printing the usage text.
		if(!command.getName().equals("envinj"))
		{
			return true;
		}
		if(sender.hasPermission("envinj.reload"))
		{
			this.reloadConfig();
			sender.sendMessage("§2Configuration has been reloaded!");
			return true;
		}
		sender.sendMessage("§cYou lack the proper permissions to use this command!");
		return true;
	}
}
