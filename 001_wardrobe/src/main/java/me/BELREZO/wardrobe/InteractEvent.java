/*
 * Lets a player open the menu by right-clicking, in the air or on a block, while holding the item
 * that /wardrobe item gives, recognised by its display name.
 */
package me.BELREZO.wardrobe;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class InteractEvent implements Listener {
	private Wardrobe plugin;
	/**
	 * Registers the listener on construction, so creating the object is enough to activate it.
	 */
	public InteractEvent(Wardrobe Main){
		plugin = Main;
		plugin.getServer().getPluginManager().registerEvents(this, Main);
	}

	@EventHandler
	public void onInteract(PlayerInteractEvent e){
		Player p = e.getPlayer();
		if(e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
			if(e.getItem() != null && "§b§lWardrobe".equals(e.getItem().getItemMeta().getDisplayName())) {
				p.performCommand("Wardrobe");
			}
		}
	}
}
