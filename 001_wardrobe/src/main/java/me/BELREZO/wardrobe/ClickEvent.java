/*
 * Turns clicks in the wardrobe menu into armor changes for the clicking player. The server calls
 * onInvClick for every inventory click. It acts only when the player has the wardrobe.use
 * permission and the open inventory's title matches the menu, then compares the clicked item's
 * display name against a fixed set of labels. A color-and-piece label equips a newly dyed leather
 * piece in the matching slot, the clear label empties all four armor slots, and the page label
 * closes the menu. Every click inside the menu is cancelled.
 */
package me.BELREZO.wardrobe;

import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.LeatherArmorMeta;

public class ClickEvent implements Listener {
	
	/**
	 * Kept so the handler can call loadnewColor and read the plugin's prefix and message text
	 * fields.
	 */
	private Wardrobe plugin;
	
	/**
	 * Registers itself with the server's plugin manager, so constructing the object is enough to
	 * start receiving clicks. Constructing a second instance would register a second handler, and
	 * each click would then be processed twice.
	 */
	public ClickEvent(Wardrobe Main) {
		this.plugin = Main;
		Main.getServer().getPluginManager().registerEvents(this, plugin);
	}
	
	/**
	 * Runs for every inventory click on the server. When the permission or title check fails, the
	 * event is left uncancelled and items move as usual.
	 */
	@EventHandler
	public void onInvClick(InventoryClickEvent e) {
		// getWhoClicked returns a HumanEntity, and this cast relies on the clicker being a Player.
		Player p = (Player)e.getWhoClicked();
		if(p.hasPermission("wardrobe.use")) {
			// The menu is recognized only by its title, compared ignoring case, so any other
			// inventory with the same title is handled as the wardrobe too.
			if(e.getInventory().getName().equalsIgnoreCase("§b§lWardrobe")) {
				// Clicking an empty slot leaves no usable item, so one of the chained calls can
				// throw. The exception is caught below, and control still reaches setCancelled.
				try {
				// The labels are tested with separate ifs rather than else-if, so every comparison
				// runs on each click. Because the labels all differ, at most one branch fires. For
				// example, an item named with the REDHelmet label matches here and nowhere else.
				if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§5REDHelmet")) {
					// Each color branch calls loadnewColor with the player first, before it builds
					// and equips the new piece.
					plugin.loadnewColor(p);
					// A fresh leather piece is created on each click. Dyeing it needs the meta
					// cast to LeatherArmorMeta, and setItemMeta must run afterward, because edits
					// to the meta object reach the stack only then.
					ItemStack red = new ItemStack(Material.LEATHER_HELMET);
					LeatherArmorMeta metared = (LeatherArmorMeta) red.getItemMeta();
					metared.setColor(Color.RED);
					red.setItemMeta(metared);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 2, 10);
					// Overwrites whatever was in the helmet slot. This code does not return the
					// old item to the player.
					p.getInventory().setHelmet(red);
					
					}
				if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§5REDChestplate")) {
					plugin.loadnewColor(p);
					ItemStack red = new ItemStack(Material.LEATHER_CHESTPLATE);
					LeatherArmorMeta metared = (LeatherArmorMeta) red.getItemMeta();
					metared.setColor(Color.RED);
					red.setItemMeta(metared);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 2, 10);
					p.getInventory().setChestplate(red);
					
					}
				if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§5REDLeggings")) {
					plugin.loadnewColor(p);
					ItemStack red = new ItemStack(Material.LEATHER_LEGGINGS);
					LeatherArmorMeta metared = (LeatherArmorMeta) red.getItemMeta();
					metared.setColor(Color.RED);
					red.setItemMeta(metared);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 2, 10);
					p.getInventory().setLeggings(red);
					
					}
				if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§5REDBoots")) {
					plugin.loadnewColor(p);
					ItemStack red = new ItemStack(Material.LEATHER_BOOTS);
					LeatherArmorMeta metared = (LeatherArmorMeta) red.getItemMeta();
					metared.setColor(Color.RED);
					red.setItemMeta(metared);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 2, 10);
					p.getInventory().setBoots(red);
					
					}

				if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§5BLUEHelmet")) {
					plugin.loadnewColor(p);
					ItemStack blue = new ItemStack(Material.LEATHER_HELMET);
					LeatherArmorMeta metablue = (LeatherArmorMeta) blue.getItemMeta();
					metablue.setColor(Color.BLUE);
					blue.setItemMeta(metablue);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 2, 10);
					p.getInventory().setHelmet(blue);
					
					}
				if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§5BLUEChestplate")) {
					plugin.loadnewColor(p);
					ItemStack blue = new ItemStack(Material.LEATHER_CHESTPLATE);
					LeatherArmorMeta metablue = (LeatherArmorMeta) blue.getItemMeta();
					metablue.setColor(Color.BLUE);
					blue.setItemMeta(metablue);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 2, 10);
					p.getInventory().setChestplate(blue);
					
					}
				if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§5BLUELeggings")) {
					plugin.loadnewColor(p);
					ItemStack blue = new ItemStack(Material.LEATHER_LEGGINGS);
					LeatherArmorMeta metablue = (LeatherArmorMeta) blue.getItemMeta();
					metablue.setColor(Color.BLUE);
					blue.setItemMeta(metablue);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 2, 10);
					p.getInventory().setLeggings(blue);
					
					}
				if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§5BLUEBoots")) {
					plugin.loadnewColor(p);
					ItemStack blue = new ItemStack(Material.LEATHER_BOOTS);
					LeatherArmorMeta metablue = (LeatherArmorMeta) blue.getItemMeta();
					metablue.setColor(Color.BLUE);
					blue.setItemMeta(metablue);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 2, 10);
					p.getInventory().setBoots(blue);
					// Only some branches send a chat message. The text is the plugin's prefix,
					// messages and slot-specific fields joined together, with & codes turned into
					// formatting by translateAlternateColorCodes.
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.prefix + plugin.messages + plugin.boots));
					}

				// Every color group repeats the same four-slot pattern. Adding a color means
				// copying a block with a new label, Color constant and slot setter.
				if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§5YELLOWHelmet")) {
					plugin.loadnewColor(p);
					ItemStack yellow = new ItemStack(Material.LEATHER_HELMET);
					LeatherArmorMeta metayellow = (LeatherArmorMeta) yellow.getItemMeta();
					metayellow.setColor(Color.YELLOW);
					yellow.setItemMeta(metayellow);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 2, 10);
					p.getInventory().setHelmet(yellow);
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.prefix + plugin.messages + plugin.helmet));
					}
				if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§5YELLOWChestplate")) {
					plugin.loadnewColor(p);
					ItemStack yellow = new ItemStack(Material.LEATHER_CHESTPLATE);
					LeatherArmorMeta metayellow = (LeatherArmorMeta) yellow.getItemMeta();
					metayellow.setColor(Color.YELLOW);
					yellow.setItemMeta(metayellow);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 2, 10);
					p.getInventory().setChestplate(yellow);
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.prefix + plugin.messages + plugin.chestplate));
					}
				if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§5YELLOWLeggings")) {
					plugin.loadnewColor(p);
					ItemStack yellow = new ItemStack(Material.LEATHER_LEGGINGS);
					LeatherArmorMeta metayellow = (LeatherArmorMeta) yellow.getItemMeta();
					metayellow.setColor(Color.YELLOW);
					yellow.setItemMeta(metayellow);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 2, 10);
					p.getInventory().setLeggings(yellow);
					
					}
				if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§5YELLOWBoots")) {
					plugin.loadnewColor(p);
					ItemStack yellow = new ItemStack(Material.LEATHER_BOOTS);
					LeatherArmorMeta metayellow = (LeatherArmorMeta) yellow.getItemMeta();
					metayellow.setColor(Color.YELLOW);
					yellow.setItemMeta(metayellow);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 2, 10);
					p.getInventory().setBoots(yellow);
					
					}

				if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§5GREENHelmet")) {
					plugin.loadnewColor(p);
					ItemStack green = new ItemStack(Material.LEATHER_HELMET);
					LeatherArmorMeta metagreen = (LeatherArmorMeta) green.getItemMeta();
					metagreen.setColor(Color.GREEN);
					green.setItemMeta(metagreen);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 2, 10);
					p.getInventory().setHelmet(green);
				}
				if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§5GREENChestplate")) {
					plugin.loadnewColor(p);
					ItemStack green = new ItemStack(Material.LEATHER_CHESTPLATE);
					LeatherArmorMeta metagreen = (LeatherArmorMeta) green.getItemMeta();
					metagreen.setColor(Color.GREEN);
					green.setItemMeta(metagreen);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 2, 10);
					p.getInventory().setChestplate(green);
					}
				if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§5GREENLeggings")) {
					plugin.loadnewColor(p);
					ItemStack green = new ItemStack(Material.LEATHER_LEGGINGS);
					LeatherArmorMeta metagreen = (LeatherArmorMeta) green.getItemMeta();
					metagreen.setColor(Color.GREEN);
					green.setItemMeta(metagreen);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 2, 10);
					p.getInventory().setLeggings(green);
					}
				if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§5GREENBoots")) {
					plugin.loadnewColor(p);
					ItemStack green = new ItemStack(Material.LEATHER_BOOTS);
					LeatherArmorMeta metagreen = (LeatherArmorMeta) green.getItemMeta();
					metagreen.setColor(Color.GREEN);
					green.setItemMeta(metagreen);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 2, 10);
					p.getInventory().setBoots(green);
					
					}

				if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§5WHITEHelmet")) {
					plugin.loadnewColor(p);
					ItemStack white = new ItemStack(Material.LEATHER_HELMET);
					LeatherArmorMeta metawhite = (LeatherArmorMeta) white.getItemMeta();
					metawhite.setColor(Color.WHITE);
					white.setItemMeta(metawhite);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 2, 10);
					p.getInventory().setHelmet(white);
					
					}
				if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§5WHITEChestplate")) {
					plugin.loadnewColor(p);
					ItemStack white = new ItemStack(Material.LEATHER_CHESTPLATE);
					LeatherArmorMeta metawhite = (LeatherArmorMeta) white.getItemMeta();
					metawhite.setColor(Color.WHITE);
					white.setItemMeta(metawhite);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 2, 10);
					p.getInventory().setChestplate(white);
					}
				if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§5WHITELeggings")) {
					plugin.loadnewColor(p);
					ItemStack white = new ItemStack(Material.LEATHER_LEGGINGS);
					LeatherArmorMeta metawhite = (LeatherArmorMeta) white.getItemMeta();
					metawhite.setColor(Color.WHITE);
					white.setItemMeta(metawhite);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 2, 10);
					p.getInventory().setLeggings(white);
					}
				if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§5WHITEBoots")) {
					plugin.loadnewColor(p);
					ItemStack white = new ItemStack(Material.LEATHER_BOOTS);
					LeatherArmorMeta metawhite = (LeatherArmorMeta) white.getItemMeta();
					metawhite.setColor(Color.WHITE);
					white.setItemMeta(metawhite);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 2, 10);
					p.getInventory().setBoots(white);
					
					}
				// Setting all four armor slots to null removes whatever is worn. updateInventory
				// then sends the change to the client right away.
				if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cClear Armor")) {
					p.playSound(p.getLocation(), Sound.AMBIENCE_THUNDER, 2, 5);
					p.getInventory().setChestplate(null);
					p.getInventory().setHelmet(null);
					p.getInventory().setLeggings(null);
					p.getInventory().setBoots(null);
					p.updateInventory();
					
					}
				// Sends a chat notice and closes the menu, then plays two sounds. It puts a stone
				// block in the helmet slot only when that slot is empty, so an existing helmet is
				// kept.
				if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cnext Page")) {
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.prefix +  "§cCOMMING SOON"));
					p.closeInventory();
					p.playSound(p.getLocation(), Sound.FIREWORK_BLAST, 2, 5);
					ItemStack stone = new ItemStack(Material.STONE);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 4, 3);
					if(p.getInventory().getHelmet() == null)
						p.getInventory().setHelmet(stone);
					p.updateInventory();
					}
				}catch(Exception e1) {
				}
				// Cancelling after the try blocks every click inside the menu, whether it matched,
				// matched nothing or threw. This keeps the menu's display items from being taken
				// out.
				e.setCancelled(true);
			}
		}
	}

}
