/*
 * Handles clicks inside the wardrobe menu by turning a click on a dyed leather armor piece into
 * equipping that piece on the clicking player. For each candidate, the click handler recolors one
 * of four shared Item templates and compares the result with the clicked stack, so each template's
 * color must be set just before its comparison. A match calls the plugin's loadnewColor, plays a
 * sound and fills the matching armor slot. Named buttons clear all four slots or switch between
 * two menu pages. Four private helpers build a leather piece in one of seventeen randomly chosen
 * colors for the "Random" buttons. Every click inside the menu ends cancelled.
 */
package me.BELREZO.wardrobe;

import java.util.Random;

import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

/**
 * Registers itself in its constructor, so the plugin only has to create it once. Each extra
 * instance would register another handler, and every effect would then repeat per click.
 */
public class ClickEvent implements Listener {
	/**
	 * Shared per-slot templates reused by every click. The handler recolors them in place before
	 * each comparison, so after a click each one holds TEAL, the last color checked. No check may
	 * rely on an earlier color surviving.
	 */
	Item helmet = new Item(Material.LEATHER_HELMET);
	Item chestplate = new Item(Material.LEATHER_CHESTPLATE);
	Item leggings = new Item(Material.LEATHER_LEGGINGS);
	Item boots = new Item(Material.LEATHER_BOOTS);
	/**
	 * Plugin instance, used both to register this listener and to call loadnewColor on each
	 * matching click.
	 */
	private Wardrobe plugin;
	public ClickEvent(Wardrobe Main){
		plugin = Main;
		// The plugin is the owner of the registration, so onInvClick receives events from
		// construction on.
		plugin.getServer().getPluginManager().registerEvents(this, Main);
	}
	
	/**
	 * Runs for every inventory click on the server; the permission and title checks below leave
	 * all other inventories untouched.
	 */
	@EventHandler
	public void onInvClick(InventoryClickEvent e){
		// The clicker is cast to Player because playSound, updateInventory and the armor setters
		// below need that type.
		Player p = (Player) e.getWhoClicked();
		// Without the permission the click is neither handled nor cancelled, so the player can
		// move the menu items like normal items.
		if(p.hasPermission("wardrobe.use")){
			// The menu is recognized only by its title, compared ignoring case and including the
			// leading section-sign color code. Any other inventory with this same title goes
			// through the same handling.
			if((e.getInventory().getName().equalsIgnoreCase("\u00a75Wardrobe"))){
				// Every check below dereferences getCurrentItem and its meta. A click on an empty
				// slot throws, which skips the remaining checks but still reaches the cancel after
				// the catch.
				try{
				//[HELMET]Start
				helmet.setLeatherColor(Color.RED);//RED
				// isSimilar compares material and all meta (color, name, lore) but ignores stack
				// amount. A clicked stack matches only when the menu item was built with exactly
				// these Item settings; a red leather helmet carrying an extra name would not match
				// here.
				if (e.getCurrentItem().isSimilar(helmet.getItem())){
					plugin.loadnewColor(p);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 2, 10);
					// Equips while the template still holds this color; the next line recolors the
					// same template for the following check.
					p.getInventory().setHelmet(helmet.getItem());
				}
				// Every color block repeats the same steps: recolor, compare, equip. The blocks
				// are independent ifs, so later blocks still run after a match. A clicked item has
				// one color, so at most one color block per slot can match.
				helmet.setLeatherColor(Color.BLUE);//BLUE
				if (e.getCurrentItem().isSimilar(helmet.getItem())){
					plugin.loadnewColor(p);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 2, 10);
					p.getInventory().setHelmet(helmet.getItem());
				}
				helmet.setLeatherColor(Color.YELLOW);//YELLOW
				if (e.getCurrentItem().isSimilar(helmet.getItem())){
					plugin.loadnewColor(p);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 2, 10);
					p.getInventory().setHelmet(helmet.getItem());
				}
				helmet.setLeatherColor(Color.GREEN);//GREEN
				if (e.getCurrentItem().isSimilar(helmet.getItem())){
					plugin.loadnewColor(p);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 2, 10);
					p.getInventory().setHelmet(helmet.getItem());
				}
				helmet.setLeatherColor(Color.WHITE);//WHITE
				if (e.getCurrentItem().isSimilar(helmet.getItem())){
					plugin.loadnewColor(p);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 2, 10);
					p.getInventory().setHelmet(helmet.getItem());
				}
				helmet.setLeatherColor(Color.BLACK);//BLACK
				if (e.getCurrentItem().isSimilar(helmet.getItem())){
					plugin.loadnewColor(p);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 2, 10);
					p.getInventory().setHelmet(helmet.getItem());
				}
				helmet.setLeatherColor(Color.PURPLE);//PURPLE
				if (e.getCurrentItem().isSimilar(helmet.getItem())){
					plugin.loadnewColor(p);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 2, 10);
					p.getInventory().setHelmet(helmet.getItem());
				}
				helmet.setLeatherColor(Color.ORANGE);//ORANGE
				if (e.getCurrentItem().isSimilar(helmet.getItem())){
					plugin.loadnewColor(p);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 2, 10);
					p.getInventory().setHelmet(helmet.getItem());
				}
				helmet.setLeatherColor(Color.GRAY);//GRAY
				if (e.getCurrentItem().isSimilar(helmet.getItem())){
					plugin.loadnewColor(p);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 2, 10);
					p.getInventory().setHelmet(helmet.getItem());
				}
				helmet.setLeatherColor(Color.AQUA);//AQUA
				if (e.getCurrentItem().isSimilar(helmet.getItem())){
					plugin.loadnewColor(p);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 2, 10);
					p.getInventory().setHelmet(helmet.getItem());
				}
				helmet.setLeatherColor(Color.FUCHSIA);//FUCHSIA
				if (e.getCurrentItem().isSimilar(helmet.getItem())){
					plugin.loadnewColor(p);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 2, 10);
					p.getInventory().setHelmet(helmet.getItem());
				}
				helmet.setLeatherColor(Color.LIME);//LIME
				if (e.getCurrentItem().isSimilar(helmet.getItem())){
					plugin.loadnewColor(p);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 2, 10);
					p.getInventory().setHelmet(helmet.getItem());
				}
				helmet.setLeatherColor(Color.MAROON);//MAROON
				if (e.getCurrentItem().isSimilar(helmet.getItem())){
					plugin.loadnewColor(p);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 2, 10);
					p.getInventory().setHelmet(helmet.getItem());
				}
				helmet.setLeatherColor(Color.NAVY);//NAVY
				if (e.getCurrentItem().isSimilar(helmet.getItem())){
					plugin.loadnewColor(p);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 2, 10);
					p.getInventory().setHelmet(helmet.getItem());
				}
				helmet.setLeatherColor(Color.OLIVE);//OLIVE
				if (e.getCurrentItem().isSimilar(helmet.getItem())){
					plugin.loadnewColor(p);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 2, 10);
					p.getInventory().setHelmet(helmet.getItem());
				}
				helmet.setLeatherColor(Color.SILVER);//SILVER
				if (e.getCurrentItem().isSimilar(helmet.getItem())){
					plugin.loadnewColor(p);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 2, 10);
					p.getInventory().setHelmet(helmet.getItem());
				}
				helmet.setLeatherColor(Color.TEAL);//TEAL
				if (e.getCurrentItem().isSimilar(helmet.getItem())){
					plugin.loadnewColor(p);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 2, 10);
					p.getInventory().setHelmet(helmet.getItem());
				}
				// The Random button is compared against a fresh helmet that only has its name set
				// and keeps its default color. The shared template is not reused here because it
				// was just dyed TEAL and would carry a color this fresh item lacks.
				Item rh = new Item(Material.LEATHER_HELMET);
				rh.setName("Random");//Random helmet
				if (e.getCurrentItem().isSimilar(rh.getItem())){
					plugin.loadnewColor(p);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 2, 10);
					// Equips a newly rolled helmet instead of the clicked stack, so repeated
					// clicks can give different colors.
					p.getInventory().setHelmet(getRandomHelmet());
				}
				//[CHESTPLATE]Start
				chestplate.setLeatherColor(Color.RED);//RED
				// Repeats the helmet logic for the chestplate template and setChestplate, with the
				// same sixteen colors in the same order followed by a Random check.
				if (e.getCurrentItem().isSimilar(chestplate.getItem())){
					plugin.loadnewColor(p);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 2, 10);
					p.getInventory().setChestplate(chestplate.getItem());
				}
				chestplate.setLeatherColor(Color.BLUE);//BLUE
				if (e.getCurrentItem().isSimilar(chestplate.getItem())){
					plugin.loadnewColor(p);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 2, 10);
					p.getInventory().setChestplate(chestplate.getItem());
				}
				chestplate.setLeatherColor(Color.YELLOW);//YELLOW
				if (e.getCurrentItem().isSimilar(chestplate.getItem())){
					plugin.loadnewColor(p);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 2, 10);
					p.getInventory().setChestplate(chestplate.getItem());
				}
				chestplate.setLeatherColor(Color.GREEN);//GREEN
				if (e.getCurrentItem().isSimilar(chestplate.getItem())){
					plugin.loadnewColor(p);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 2, 10);
					p.getInventory().setChestplate(chestplate.getItem());
				}
				chestplate.setLeatherColor(Color.WHITE);//WHITE
				if (e.getCurrentItem().isSimilar(chestplate.getItem())){
					plugin.loadnewColor(p);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 2, 10);
					p.getInventory().setChestplate(chestplate.getItem());
				}
				chestplate.setLeatherColor(Color.BLACK);//BLACK
				if (e.getCurrentItem().isSimilar(chestplate.getItem())){
					plugin.loadnewColor(p);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 2, 10);
					p.getInventory().setChestplate(chestplate.getItem());
				}
				chestplate.setLeatherColor(Color.PURPLE);//PURPLE
				if (e.getCurrentItem().isSimilar(chestplate.getItem())){
					plugin.loadnewColor(p);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 2, 10);
					p.getInventory().setChestplate(chestplate.getItem());
				}
				chestplate.setLeatherColor(Color.ORANGE);//ORANGE
				if (e.getCurrentItem().isSimilar(chestplate.getItem())){
					plugin.loadnewColor(p);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 2, 10);
					p.getInventory().setChestplate(chestplate.getItem());
				}
				chestplate.setLeatherColor(Color.GRAY);//GRAY
				if (e.getCurrentItem().isSimilar(chestplate.getItem())){
					plugin.loadnewColor(p);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 2, 10);
					p.getInventory().setChestplate(chestplate.getItem());
				}
				chestplate.setLeatherColor(Color.AQUA);//AQUA
				if (e.getCurrentItem().isSimilar(chestplate.getItem())){
					plugin.loadnewColor(p);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 2, 10);
					p.getInventory().setChestplate(chestplate.getItem());
				}
				chestplate.setLeatherColor(Color.FUCHSIA);//FUCHSIA
				if (e.getCurrentItem().isSimilar(chestplate.getItem())){
					plugin.loadnewColor(p);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 2, 10);
					p.getInventory().setChestplate(chestplate.getItem());
				}
				chestplate.setLeatherColor(Color.LIME);//LIME
				if (e.getCurrentItem().isSimilar(chestplate.getItem())){
					plugin.loadnewColor(p);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 2, 10);
					p.getInventory().setChestplate(chestplate.getItem());
				}
				chestplate.setLeatherColor(Color.MAROON);//MAROON
				if (e.getCurrentItem().isSimilar(chestplate.getItem())){
					plugin.loadnewColor(p);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 2, 10);
					p.getInventory().setChestplate(chestplate.getItem());
				}
				chestplate.setLeatherColor(Color.NAVY);//NAVY
				if (e.getCurrentItem().isSimilar(chestplate.getItem())){
					plugin.loadnewColor(p);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 2, 10);
					p.getInventory().setChestplate(chestplate.getItem());
				}
				chestplate.setLeatherColor(Color.OLIVE);//OLIVE
				if (e.getCurrentItem().isSimilar(chestplate.getItem())){
					plugin.loadnewColor(p);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 2, 10);
					p.getInventory().setChestplate(chestplate.getItem());
				}
				chestplate.setLeatherColor(Color.SILVER);//SILVER
				if (e.getCurrentItem().isSimilar(chestplate.getItem())){
					plugin.loadnewColor(p);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 2, 10);
					p.getInventory().setChestplate(chestplate.getItem());
				}
				chestplate.setLeatherColor(Color.TEAL);//TEAL
				if (e.getCurrentItem().isSimilar(chestplate.getItem())){
					plugin.loadnewColor(p);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 2, 10);
					p.getInventory().setChestplate(chestplate.getItem());
				}
				// Fresh chestplate named Random, kept apart from the shared template for the same
				// reason as the helmet's Random check.
				Item rc = new Item(Material.LEATHER_CHESTPLATE);
				rc.setName("Random");//Random chestplate
				if (e.getCurrentItem().isSimilar(rc.getItem())){
					plugin.loadnewColor(p);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 2, 10);
					// A random chestplate is rolled on each click that reaches this point, never
					// reused.
					p.getInventory().setChestplate(getRandomChestplate());
				}
				//[LEGGINGS]Start
				leggings.setLeatherColor(Color.RED);//RED
				// Leggings use the same sequence; only the template and the armor setter differ.
				if (e.getCurrentItem().isSimilar(leggings.getItem())){
					plugin.loadnewColor(p);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 2, 10);
					p.getInventory().setLeggings(leggings.getItem());
				}
				leggings.setLeatherColor(Color.BLUE);//BLUE
				if (e.getCurrentItem().isSimilar(leggings.getItem())){
					plugin.loadnewColor(p);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 2, 10);
					p.getInventory().setLeggings(leggings.getItem());
				}
				leggings.setLeatherColor(Color.YELLOW);//YELLOW
				if (e.getCurrentItem().isSimilar(leggings.getItem())){
					plugin.loadnewColor(p);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 2, 10);
					p.getInventory().setLeggings(leggings.getItem());
				}
				leggings.setLeatherColor(Color.GREEN);//GREEN
				if (e.getCurrentItem().isSimilar(leggings.getItem())){
					plugin.loadnewColor(p);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 2, 10);
					p.getInventory().setLeggings(leggings.getItem());
				}
				leggings.setLeatherColor(Color.WHITE);//WHITE
				if (e.getCurrentItem().isSimilar(leggings.getItem())){
					plugin.loadnewColor(p);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 2, 10);
					p.getInventory().setLeggings(leggings.getItem());
				}
				leggings.setLeatherColor(Color.BLACK);//BLACK
				if (e.getCurrentItem().isSimilar(leggings.getItem())){
					plugin.loadnewColor(p);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 2, 10);
					p.getInventory().setLeggings(leggings.getItem());
				}
				leggings.setLeatherColor(Color.PURPLE);//PURPLE
				if (e.getCurrentItem().isSimilar(leggings.getItem())){
					plugin.loadnewColor(p);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 2, 10);
					p.getInventory().setLeggings(leggings.getItem());
				}
				leggings.setLeatherColor(Color.ORANGE);//ORANGE
				if (e.getCurrentItem().isSimilar(leggings.getItem())){
					plugin.loadnewColor(p);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 2, 10);
					p.getInventory().setLeggings(leggings.getItem());
				}
				leggings.setLeatherColor(Color.GRAY);//GRAY
				if (e.getCurrentItem().isSimilar(leggings.getItem())){
					plugin.loadnewColor(p);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 2, 10);
					p.getInventory().setLeggings(leggings.getItem());
				}
				leggings.setLeatherColor(Color.AQUA);//AQUA
				if (e.getCurrentItem().isSimilar(leggings.getItem())){
					plugin.loadnewColor(p);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 2, 10);
					p.getInventory().setLeggings(leggings.getItem());
				}
				leggings.setLeatherColor(Color.FUCHSIA);//FUCHSIA
				if (e.getCurrentItem().isSimilar(leggings.getItem())){
					plugin.loadnewColor(p);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 2, 10);
					p.getInventory().setLeggings(leggings.getItem());
				}
				leggings.setLeatherColor(Color.LIME);//LIME
				if (e.getCurrentItem().isSimilar(leggings.getItem())){
					plugin.loadnewColor(p);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 2, 10);
					p.getInventory().setLeggings(leggings.getItem());
				}
				leggings.setLeatherColor(Color.MAROON);//MAROON
				if (e.getCurrentItem().isSimilar(leggings.getItem())){
					plugin.loadnewColor(p);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 2, 10);
					p.getInventory().setLeggings(leggings.getItem());
				}
				leggings.setLeatherColor(Color.NAVY);//NAVY
				if (e.getCurrentItem().isSimilar(leggings.getItem())){
					plugin.loadnewColor(p);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 2, 10);
					p.getInventory().setLeggings(leggings.getItem());
				}
				leggings.setLeatherColor(Color.OLIVE);//OLIVE
				if (e.getCurrentItem().isSimilar(leggings.getItem())){
					plugin.loadnewColor(p);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 2, 10);
					p.getInventory().setLeggings(leggings.getItem());
				}
				leggings.setLeatherColor(Color.SILVER);//SILVER
				if (e.getCurrentItem().isSimilar(leggings.getItem())){
					plugin.loadnewColor(p);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 2, 10);
					p.getInventory().setLeggings(leggings.getItem());
				}
				leggings.setLeatherColor(Color.TEAL);//TEAL
				if (e.getCurrentItem().isSimilar(leggings.getItem())){
					plugin.loadnewColor(p);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 2, 10);
					p.getInventory().setLeggings(leggings.getItem());
				}
				// Random leggings button, compared against a fresh, uncolored leggings item
				// carrying only the name.
				Item rl = new Item(Material.LEATHER_LEGGINGS);
				rl.setName("Random");//Random leggings
				if (e.getCurrentItem().isSimilar(rl.getItem())){
					plugin.loadnewColor(p);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 2, 10);
					p.getInventory().setLeggings(getRandomLeggings());
				}
				//[BOOTS]Start
				boots.setLeatherColor(Color.RED);//RED
				// Boots are the last slot checked; their template also ends each click dyed TEAL.
				if (e.getCurrentItem().isSimilar(boots.getItem())){
					plugin.loadnewColor(p);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 2, 10);
					p.getInventory().setBoots(boots.getItem());
				}
				boots.setLeatherColor(Color.BLUE);//BLUE
				if (e.getCurrentItem().isSimilar(boots.getItem())){
					plugin.loadnewColor(p);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 2, 10);
					p.getInventory().setBoots(boots.getItem());
				}
				boots.setLeatherColor(Color.YELLOW);//YELLOW
				if (e.getCurrentItem().isSimilar(boots.getItem())){
					plugin.loadnewColor(p);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 2, 10);
					p.getInventory().setBoots(boots.getItem());
				}
				boots.setLeatherColor(Color.GREEN);//GREEN
				if (e.getCurrentItem().isSimilar(boots.getItem())){
					plugin.loadnewColor(p);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 2, 10);
					p.getInventory().setBoots(boots.getItem());
				}
				boots.setLeatherColor(Color.WHITE);//WHITE
				if (e.getCurrentItem().isSimilar(boots.getItem())){
					plugin.loadnewColor(p);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 2, 10);
					p.getInventory().setBoots(boots.getItem());
				}
				boots.setLeatherColor(Color.BLACK);//BLACK
				if (e.getCurrentItem().isSimilar(boots.getItem())){
					plugin.loadnewColor(p);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 2, 10);
					p.getInventory().setBoots(boots.getItem());
				}
				boots.setLeatherColor(Color.PURPLE);//PURPLE
				if (e.getCurrentItem().isSimilar(boots.getItem())){
					plugin.loadnewColor(p);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 2, 10);
					p.getInventory().setBoots(boots.getItem());
				}
				boots.setLeatherColor(Color.ORANGE);//ORANGE
				if (e.getCurrentItem().isSimilar(boots.getItem())){
					plugin.loadnewColor(p);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 2, 10);
					p.getInventory().setBoots(boots.getItem());
				}
				boots.setLeatherColor(Color.GRAY);//GRAY
				if (e.getCurrentItem().isSimilar(boots.getItem())){
					plugin.loadnewColor(p);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 2, 10);
					p.getInventory().setBoots(boots.getItem());
				}
				boots.setLeatherColor(Color.AQUA);//AQUA
				if (e.getCurrentItem().isSimilar(boots.getItem())){
					plugin.loadnewColor(p);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 2, 10);
					p.getInventory().setBoots(boots.getItem());
				}
				boots.setLeatherColor(Color.FUCHSIA);//FUCHSIA
				if (e.getCurrentItem().isSimilar(boots.getItem())){
					plugin.loadnewColor(p);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 2, 10);
					p.getInventory().setBoots(boots.getItem());
				}
				boots.setLeatherColor(Color.LIME);//LIME
				if (e.getCurrentItem().isSimilar(boots.getItem())){
					plugin.loadnewColor(p);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 2, 10);
					p.getInventory().setBoots(boots.getItem());
				}
				boots.setLeatherColor(Color.MAROON);//MAROON
				if (e.getCurrentItem().isSimilar(boots.getItem())){
					plugin.loadnewColor(p);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 2, 10);
					p.getInventory().setBoots(boots.getItem());
				}
				boots.setLeatherColor(Color.NAVY);//NAVY
				if (e.getCurrentItem().isSimilar(boots.getItem())){
					plugin.loadnewColor(p);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 2, 10);
					p.getInventory().setBoots(boots.getItem());
				}
				boots.setLeatherColor(Color.OLIVE);//OLIVE
				if (e.getCurrentItem().isSimilar(boots.getItem())){
					plugin.loadnewColor(p);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 2, 10);
					p.getInventory().setBoots(boots.getItem());
				}
				boots.setLeatherColor(Color.SILVER);//SILVER
				if (e.getCurrentItem().isSimilar(boots.getItem())){
					plugin.loadnewColor(p);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 2, 10);
					p.getInventory().setBoots(boots.getItem());
				}
				boots.setLeatherColor(Color.TEAL);//TEAL
				if (e.getCurrentItem().isSimilar(boots.getItem())){
					plugin.loadnewColor(p);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 2, 10);
					p.getInventory().setBoots(boots.getItem());
				}
				// Random boots button, matched the same way as the other three Random buttons.
				Item rb = new Item(Material.LEATHER_BOOTS);
				rb.setName("Random");//Random boots
				if (e.getCurrentItem().isSimilar(rb.getItem())){
					plugin.loadnewColor(p);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 2, 10);
					p.getInventory().setBoots(getRandomBoots());
				}
				// The control buttons are recognized by display name alone, ignoring case and
				// including the color-code prefix. These checks run on every menu click, even one
				// that already equipped a piece above.
				if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("\u00a7cClear Armor")){
					// Plays a different sound from the equip clicks so clearing is audibly
					// distinct, and it does not call loadnewColor.
					p.playSound(p.getLocation(), Sound.AMBIENCE_THUNDER, 2, 5);
					// Setting a slot to null empties it, so all four armor pieces are removed; the
					// order of the four calls has no effect.
					p.getInventory().setChestplate(null);
					p.getInventory().setHelmet(null);
					p.getInventory().setLeggings(null);
					p.getInventory().setBoots(null);
					// Resends the player's inventory so the emptied armor slots show on the client
					// at once.
					p.updateInventory();
				}
				// Closes the current menu before the static WardrobeItems opener shows the second
				// page. That page must carry the same title, or its clicks will not pass the title
				// check above.
				if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("\u00a7cnext Page")){
					p.closeInventory();
					WardrobeItems.opensecondInv(p);
				}
				// Mirror of the next-page button, returning the player to the first page through
				// the same close-then-open order.
				if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("\u00a7cprevious Page")){
					p.closeInventory();
					WardrobeItems.openfirstInv(p);
				}
			}catch(Exception ex){
				//null error on empty click
			}
				// Placed after the try block, so every click inside the menu is cancelled,
				// including one that threw. The menu items therefore stay in place and never end
				// up in the player's hands.
				e.setCancelled(true);
				// Resends the inventory so the client drops any item it showed as moved by the
				// cancelled click.
				p.updateInventory();
			}
		}
	}
	
	/**
	 * Builds a new helmet and dyes it one of seventeen colors. Using a new Item on each call
	 * leaves the shared helmet template's state alone.
	 */
	private ItemStack getRandomHelmet(){
		Item h = new Item(Material.LEATHER_HELMET);
		// A new Random is created on each call and seeded by java.util.Random's own default.
		Random r = new Random();
		// nextInt(17) returns 0 to 16 inclusive, each equally likely, and every value has a case
		// below. For example, ran = 12 picks RED and ran = 16 picks YELLOW, so no default branch
		// is reached.
		int ran = r.nextInt(17);
		// The cases run alphabetically from AQUA to YELLOW, which is a different order from the
		// one the click handler checks; the index only picks the color.
		switch(ran){
		case 0:h.setLeatherColor(Color.AQUA);
			break;
		case 1:h.setLeatherColor(Color.BLACK);
			break;
		case 2:h.setLeatherColor(Color.BLUE);
			break;
		case 3:h.setLeatherColor(Color.FUCHSIA);
			break;
		case 4:h.setLeatherColor(Color.GRAY);
			break;
		case 5:h.setLeatherColor(Color.GREEN);
			break;
		case 6:h.setLeatherColor(Color.LIME);
			break;
		case 7:h.setLeatherColor(Color.MAROON);
			break;
		case 8:h.setLeatherColor(Color.NAVY);
			break;
		case 9:h.setLeatherColor(Color.OLIVE);
			break;
		case 10:h.setLeatherColor(Color.ORANGE);
			break;
		case 11:h.setLeatherColor(Color.PURPLE);
			break;
		case 12:h.setLeatherColor(Color.RED);
			break;
		case 13:h.setLeatherColor(Color.SILVER);
			break;
		case 14:h.setLeatherColor(Color.TEAL);
			break;
		case 15:h.setLeatherColor(Color.WHITE);
			break;
		case 16:h.setLeatherColor(Color.YELLOW);
			break;
		}
		// Returns the item built from the freshly dyed local template.
		return h.getItem();
	}
	/**
	 * Same draw as getRandomHelmet, applied to a new leather chestplate, with the same
	 * case-to-color mapping (0 is AQUA, 16 is YELLOW).
	 */
	private ItemStack getRandomChestplate(){
		Item h = new Item(Material.LEATHER_CHESTPLATE);
		Random r = new Random();
		// Seventeen outcomes again, so adding a color means raising this bound and adding a case
		// together, or the new case is never drawn.
		int ran = r.nextInt(17);
		switch(ran){
		case 0:h.setLeatherColor(Color.AQUA);
			break;
		case 1:h.setLeatherColor(Color.BLACK);
			break;
		case 2:h.setLeatherColor(Color.BLUE);
			break;
		case 3:h.setLeatherColor(Color.FUCHSIA);
			break;
		case 4:h.setLeatherColor(Color.GRAY);
			break;
		case 5:h.setLeatherColor(Color.GREEN);
			break;
		case 6:h.setLeatherColor(Color.LIME);
			break;
		case 7:h.setLeatherColor(Color.MAROON);
			break;
		case 8:h.setLeatherColor(Color.NAVY);
			break;
		case 9:h.setLeatherColor(Color.OLIVE);
			break;
		case 10:h.setLeatherColor(Color.ORANGE);
			break;
		case 11:h.setLeatherColor(Color.PURPLE);
			break;
		case 12:h.setLeatherColor(Color.RED);
			break;
		case 13:h.setLeatherColor(Color.SILVER);
			break;
		case 14:h.setLeatherColor(Color.TEAL);
			break;
		case 15:h.setLeatherColor(Color.WHITE);
			break;
		case 16:h.setLeatherColor(Color.YELLOW);
			break;
		}
		return h.getItem();
	}
	/**
	 * Same random draw for a new pair of leather leggings, returned without touching the shared
	 * leggings template.
	 */
	private ItemStack getRandomLeggings(){
		Item h = new Item(Material.LEATHER_LEGGINGS);
		Random r = new Random();
		// Bound and cases match the helmet helper exactly; ran = 5, for instance, gives GREEN.
		int ran = r.nextInt(17);
		switch(ran){
		case 0:h.setLeatherColor(Color.AQUA);
			break;
		case 1:h.setLeatherColor(Color.BLACK);
			break;
		case 2:h.setLeatherColor(Color.BLUE);
			break;
		case 3:h.setLeatherColor(Color.FUCHSIA);
			break;
		case 4:h.setLeatherColor(Color.GRAY);
			break;
		case 5:h.setLeatherColor(Color.GREEN);
			break;
		case 6:h.setLeatherColor(Color.LIME);
			break;
		case 7:h.setLeatherColor(Color.MAROON);
			break;
		case 8:h.setLeatherColor(Color.NAVY);
			break;
		case 9:h.setLeatherColor(Color.OLIVE);
			break;
		case 10:h.setLeatherColor(Color.ORANGE);
			break;
		case 11:h.setLeatherColor(Color.PURPLE);
			break;
		case 12:h.setLeatherColor(Color.RED);
			break;
		case 13:h.setLeatherColor(Color.SILVER);
			break;
		case 14:h.setLeatherColor(Color.TEAL);
			break;
		case 15:h.setLeatherColor(Color.WHITE);
			break;
		case 16:h.setLeatherColor(Color.YELLOW);
			break;
		}
		return h.getItem();
	}
	/**
	 * Same random draw for new leather boots; the result goes straight into the boots slot by the
	 * click handler.
	 */
	private ItemStack getRandomBoots(){
		Item h = new Item(Material.LEATHER_BOOTS);
		Random r = new Random();
		// One draw per call from 0 to 16; ran = 9 gives OLIVE, and every value sets exactly one
		// color before the break.
		int ran = r.nextInt(17);
		switch(ran){
		case 0:h.setLeatherColor(Color.AQUA);
			break;
		case 1:h.setLeatherColor(Color.BLACK);
			break;
		case 2:h.setLeatherColor(Color.BLUE);
			break;
		case 3:h.setLeatherColor(Color.FUCHSIA);
			break;
		case 4:h.setLeatherColor(Color.GRAY);
			break;
		case 5:h.setLeatherColor(Color.GREEN);
			break;
		case 6:h.setLeatherColor(Color.LIME);
			break;
		case 7:h.setLeatherColor(Color.MAROON);
			break;
		case 8:h.setLeatherColor(Color.NAVY);
			break;
		case 9:h.setLeatherColor(Color.OLIVE);
			break;
		case 10:h.setLeatherColor(Color.ORANGE);
			break;
		case 11:h.setLeatherColor(Color.PURPLE);
			break;
		case 12:h.setLeatherColor(Color.RED);
			break;
		case 13:h.setLeatherColor(Color.SILVER);
			break;
		case 14:h.setLeatherColor(Color.TEAL);
			break;
		case 15:h.setLeatherColor(Color.WHITE);
			break;
		case 16:h.setLeatherColor(Color.YELLOW);
			break;
		}
		return h.getItem();
	}
}
