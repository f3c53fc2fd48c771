/*
 * Makes each joining player run the wardrobe command as if they typed it, under their own
 * permissions.
 */
package me.BELREZO.wardrobe;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoinEvent_Listener implements Listener { 
	
	private Wardrobe plugin;
	
	public PlayerJoinEvent_Listener(Wardrobe Main) {
		this.plugin = Main;
		// Registers itself on construction, so each instance adds one join handler.
		plugin.getServer().getPluginManager().registerEvents(this, Main);
	}

	@EventHandler
    public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		p.performCommand("wardrobe");
		}

}
