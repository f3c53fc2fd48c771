/*
 * Gives a joining player who has wardrobe.use and is in one of the plugin's configured worlds the
 * configured wardrobe item. The item is built from the material name, colour-translated display
 * name and slot that Wardrobe read from its configuration, and it is placed into that inventory
 * slot.
 */
package me.BELREZO.wardrobe;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class PlayerJoinEvent_Listener implements Listener{
	private Wardrobe plugin;
	public PlayerJoinEvent_Listener(Wardrobe Main){
		plugin=Main;
		plugin.getServer().getPluginManager().registerEvents(this, Main);
		}
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e){
		Player p = e.getPlayer();
		if  (!p.hasPermission("wardrobe.use")){
			return;
			}
		
		else {
		// A world name that matches no loaded world gives null, which never equals the player's
		// world, so such names are skipped.
		for(String w : this.plugin.worlds){
		World world = Bukkit.getServer().getWorld (w);
		if(p.getWorld().equals(world)){
		ItemStack inventar = new ItemStack(Material.getMaterial(plugin.item));
		ItemMeta metainv = inventar.getItemMeta();
		metainv.setDisplayName(plugin.itemName);
		inventar.setItemMeta(metainv);
		p.getInventory().setItem(plugin.itemSlot, inventar);
		p.updateInventory();
		
		}
		}
		}
		}
	}
