/*
 * Builds the two 54-slot wardrobe pages and opens them for a player. Each page gives one armour
 * piece per row, with helmets in slots 0–8, chestplates in 9–17, leggings in 18–26 and boots in
 * 27–35, each row running through a set of leather colours. Slots 36–44 hold blank-named glass
 * panes, and the bottom row holds the navigation items: a redstone page button and a head of the
 * viewing player labelled to clear armour. Both builders are static; the first is reached from the
 * /wardrobe command.
 */
package me.BELREZO.wardrobe;

import org.bukkit.Bukkit;
import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class WardrobeItems {
	
	
	private static Wardrobe plugin;
	/**
	 * Only stores the plugin in the static field, so the last instance created decides its value;
	 * the static page builders run without any instance.
	 */
	public WardrobeItems(Wardrobe main){
		plugin=main;
	}
	
	/**
	 * Page one: nine basic colours per row, with the redstone button at 53 leading forward and the
	 * clear-armour head at 45.
	 */
	public static void openfirstInv(Player p){
		// The inventory has no holder and the same title as page two, so the title alone does not
		// tell which page is open.
		Inventory inv1= Bukkit.createInventory(null, 54, "§5Wardrobe");
		Item helmet=new Item(Material.LEATHER_HELMET);
		Item chestplate = new Item(Material.LEATHER_CHESTPLATE);
		Item leggins = new Item(Material.LEATHER_LEGGINGS);
		Item boots = new Item(Material.LEATHER_BOOTS);
		// Column i of row r is slot 9*r+i, so GRAY, the ninth colour, lands in 8, 17, 26 and 35.
		Integer slot = 0;
		
		// One Item per armour type is recoloured before each getItem call, so each slot receives
		// the stack as it stood right after that colour was set; every setLeatherColor must stay
		// paired with the setItem that follows it.
		helmet.setLeatherColor(Color.RED);
		inv1.setItem(slot, helmet.getItem());
		slot++;
		helmet.setLeatherColor(Color.BLUE);
		inv1.setItem(slot, helmet.getItem());
		slot++;
		helmet.setLeatherColor(Color.YELLOW);
		inv1.setItem(slot, helmet.getItem());
		slot++;
		helmet.setLeatherColor(Color.GREEN);
		inv1.setItem(slot, helmet.getItem());
		slot++;
		helmet.setLeatherColor(Color.WHITE);
		inv1.setItem(slot, helmet.getItem());
		slot++;
		helmet.setLeatherColor(Color.BLACK);
		inv1.setItem(slot, helmet.getItem());
		slot++;
		helmet.setLeatherColor(Color.PURPLE);
		inv1.setItem(slot, helmet.getItem());
		slot++;
		helmet.setLeatherColor(Color.ORANGE);
		inv1.setItem(slot, helmet.getItem());
		slot++;
		helmet.setLeatherColor(Color.GRAY);
		inv1.setItem(slot, helmet.getItem());
		
		
		// After the helmet row the counter stands at 8, so each row sets its start slot explicitly
		// instead of relying on one more increment.
		slot = 9;
		chestplate.setLeatherColor(Color.RED);
		inv1.setItem(slot, chestplate.getItem());
		slot++;
		chestplate.setLeatherColor(Color.BLUE);
		inv1.setItem(slot, chestplate.getItem());
		slot++;
		chestplate.setLeatherColor(Color.YELLOW);
		inv1.setItem(slot, chestplate.getItem());
		slot++;
		chestplate.setLeatherColor(Color.GREEN);
		inv1.setItem(slot, chestplate.getItem());
		slot++;
		chestplate.setLeatherColor(Color.WHITE);
		inv1.setItem(slot, chestplate.getItem());
		slot++;
		chestplate.setLeatherColor(Color.BLACK);
		inv1.setItem(slot, chestplate.getItem());
		slot++;
		chestplate.setLeatherColor(Color.PURPLE);
		inv1.setItem(slot, chestplate.getItem());
		slot++;
		chestplate.setLeatherColor(Color.ORANGE);
		inv1.setItem(slot, chestplate.getItem());
		slot++;
		chestplate.setLeatherColor(Color.GRAY);
		inv1.setItem(slot, chestplate.getItem());
		
		slot = 18;
		leggins.setLeatherColor(Color.RED);
		inv1.setItem(slot, leggins.getItem());
		slot++;
		leggins.setLeatherColor(Color.BLUE);
		inv1.setItem(slot, leggins.getItem());
		slot++;
		leggins.setLeatherColor(Color.YELLOW);
		inv1.setItem(slot, leggins.getItem());
		slot++;
		leggins.setLeatherColor(Color.GREEN);
		inv1.setItem(slot, leggins.getItem());
		slot++;
		leggins.setLeatherColor(Color.WHITE);
		inv1.setItem(slot, leggins.getItem());
		slot++;
		leggins.setLeatherColor(Color.BLACK);
		inv1.setItem(slot, leggins.getItem());
		slot++;
		leggins.setLeatherColor(Color.PURPLE);
		inv1.setItem(slot, leggins.getItem());
		slot++;
		leggins.setLeatherColor(Color.ORANGE);
		inv1.setItem(slot, leggins.getItem());
		slot++;
		leggins.setLeatherColor(Color.GRAY);
		inv1.setItem(slot, leggins.getItem());
		
		slot = 27;
		boots.setLeatherColor(Color.RED);
		inv1.setItem(slot, boots.getItem());
		slot++;
		boots.setLeatherColor(Color.BLUE);
		inv1.setItem(slot, boots.getItem());
		slot++;
		boots.setLeatherColor(Color.YELLOW);
		inv1.setItem(slot, boots.getItem());
		slot++;
		boots.setLeatherColor(Color.GREEN);
		inv1.setItem(slot, boots.getItem());
		slot++;
		boots.setLeatherColor(Color.WHITE);
		inv1.setItem(slot, boots.getItem());
		slot++;
		boots.setLeatherColor(Color.BLACK);
		inv1.setItem(slot, boots.getItem());
		slot++;
		boots.setLeatherColor(Color.PURPLE);
		inv1.setItem(slot, boots.getItem());
		slot++;
		boots.setLeatherColor(Color.ORANGE);
		inv1.setItem(slot, boots.getItem());
		slot++;
		boots.setLeatherColor(Color.GRAY);
		inv1.setItem(slot, boots.getItem());
			
		// Slot 53 is the bottom-right corner; page two puts its button at 45 instead, matching the
		// direction it leads.
		ItemStack page2 = new ItemStack(Material.REDSTONE);
		ItemMeta metapage2 = page2.getItemMeta();
		metapage2.setDisplayName("§cnext Page");
		page2.setItemMeta(metapage2);
		inv1.setItem(53, page2);
		
		// The head's owner is set to the viewing player's name, so the clear button is tied to
		// whoever opened the page.
		ItemStack clear = new ItemStack(Material.SKULL_ITEM,1,(short)3);
		SkullMeta clearmeta = (SkullMeta) clear.getItemMeta();
		clearmeta.setDisplayName("§cClear Armor");
		clearmeta.setOwner(p.getName());
		clear.setItemMeta(clearmeta);
		inv1.setItem(45, clear);
		
		// Divider row between the armour rows and the navigation row; the single-space name keeps
		// the panes' tooltip blank. The same Item fills all nine slots.
		Item il = new Item(Material.STAINED_GLASS_PANE);
			il.setName(" ");
			il.setData(15);
			inv1.setItem(36, il.getItem());
			inv1.setItem(37, il.getItem());
			inv1.setItem(38, il.getItem());
			inv1.setItem(39, il.getItem());
			inv1.setItem(40, il.getItem());
			inv1.setItem(41, il.getItem());
			inv1.setItem(42, il.getItem());
			inv1.setItem(43, il.getItem());
			inv1.setItem(44, il.getItem());
			// Player.playSound is heard only by this player, and it plays just before the menu
			// opens.
			p.playSound(p.getLocation(), Sound.CHEST_OPEN, 2 , 5);
			p.openInventory(inv1);
	
	}
	
	/**
	 * Page two: eight further colours per row, with the ninth column holding an uncoloured piece
	 * named "Random"; the redstone button at 45 leads back and the clear head moves to 53.
	 */
	public static void opensecondInv(Player p){
		Inventory inv1= Bukkit.createInventory(null, 54, "§5Wardrobe");
		
		Item helmet=new Item(Material.LEATHER_HELMET);
		Item chestplate = new Item(Material.LEATHER_CHESTPLATE);
		Item leggins = new Item(Material.LEATHER_LEGGINGS);
		Item boots = new Item(Material.LEATHER_BOOTS);
		// The same 9*r+i layout applies: TEAL, the eighth colour, lands in 7, 16, 25 and 34, and
		// the Random pieces in 8, 17, 26 and 35.
		Integer slot=0;
		
		helmet.setLeatherColor(Color.AQUA);
		inv1.setItem(slot, helmet.getItem());
		slot++;
		helmet.setLeatherColor(Color.FUCHSIA);
		inv1.setItem(slot, helmet.getItem());
		slot++;
		helmet.setLeatherColor(Color.LIME);
		inv1.setItem(slot, helmet.getItem());
		slot++;
		helmet.setLeatherColor(Color.MAROON);
		inv1.setItem(slot, helmet.getItem());
		slot++;
		helmet.setLeatherColor(Color.NAVY);
		inv1.setItem(slot, helmet.getItem());
		slot++;
		helmet.setLeatherColor(Color.OLIVE);
		inv1.setItem(slot, helmet.getItem());
		slot++;
		helmet.setLeatherColor(Color.SILVER);
		inv1.setItem(slot, helmet.getItem());
		slot++;
		helmet.setLeatherColor(Color.TEAL);
		inv1.setItem(slot, helmet.getItem());
		slot++;
		// A fresh Item that is never given a leather colour; only the name set here sets it apart
		// from the coloured pieces beside it.
		Item rh=new Item(Material.LEATHER_HELMET);
		rh.setName("Random");
		inv1.setItem(slot, rh.getItem());
		
		slot=9;
		chestplate.setLeatherColor(Color.AQUA);
		inv1.setItem(slot, chestplate.getItem());
		slot++;
		chestplate.setLeatherColor(Color.FUCHSIA);
		inv1.setItem(slot, chestplate.getItem());
		slot++;
		chestplate.setLeatherColor(Color.LIME);
		inv1.setItem(slot, chestplate.getItem());
		slot++;
		chestplate.setLeatherColor(Color.MAROON);
		inv1.setItem(slot, chestplate.getItem());
		slot++;
		chestplate.setLeatherColor(Color.NAVY);
		inv1.setItem(slot, chestplate.getItem());
		slot++;
		chestplate.setLeatherColor(Color.OLIVE);
		inv1.setItem(slot, chestplate.getItem());
		slot++;
		chestplate.setLeatherColor(Color.SILVER);
		inv1.setItem(slot, chestplate.getItem());
		slot++;
		chestplate.setLeatherColor(Color.TEAL);
		inv1.setItem(slot, chestplate.getItem());
		slot++;
		Item rc=new Item(Material.LEATHER_CHESTPLATE);
		rc.setName("Random");
		inv1.setItem(slot, rc.getItem());
		
		slot=18;
		leggins.setLeatherColor(Color.AQUA);
		inv1.setItem(slot, leggins.getItem());
		slot++;
		leggins.setLeatherColor(Color.FUCHSIA);
		inv1.setItem(slot, leggins.getItem());
		slot++;
		leggins.setLeatherColor(Color.LIME);
		inv1.setItem(slot, leggins.getItem());
		slot++;
		leggins.setLeatherColor(Color.MAROON);
		inv1.setItem(slot, leggins.getItem());
		slot++;
		leggins.setLeatherColor(Color.NAVY);
		inv1.setItem(slot, leggins.getItem());
		slot++;
		leggins.setLeatherColor(Color.OLIVE);
		inv1.setItem(slot, leggins.getItem());
		slot++;
		leggins.setLeatherColor(Color.SILVER);
		inv1.setItem(slot, leggins.getItem());
		slot++;
		leggins.setLeatherColor(Color.TEAL);
		inv1.setItem(slot, leggins.getItem());
		slot++;
		Item rl=new Item(Material.LEATHER_LEGGINGS);
		rl.setName("Random");
		inv1.setItem(slot, rl.getItem());
		
		slot=27;
		boots.setLeatherColor(Color.AQUA);
		inv1.setItem(slot, boots.getItem());
		slot++;
		boots.setLeatherColor(Color.FUCHSIA);
		inv1.setItem(slot, boots.getItem());
		slot++;
		boots.setLeatherColor(Color.LIME);
		inv1.setItem(slot, boots.getItem());
		slot++;
		boots.setLeatherColor(Color.MAROON);
		inv1.setItem(slot, boots.getItem());
		slot++;
		boots.setLeatherColor(Color.NAVY);
		inv1.setItem(slot, boots.getItem());
		slot++;
		boots.setLeatherColor(Color.OLIVE);
		inv1.setItem(slot, boots.getItem());
		slot++;
		boots.setLeatherColor(Color.SILVER);
		inv1.setItem(slot, boots.getItem());
		slot++;
		boots.setLeatherColor(Color.TEAL);
		inv1.setItem(slot, boots.getItem());
		slot++;
		Item rb=new Item(Material.LEATHER_BOOTS);
		rb.setName("Random");
		inv1.setItem(slot, rb.getItem());
		
		// Named page2 but labelled as the way back; it sits at 45, the bottom-left corner,
		// opposite page one's forward button.
		ItemStack page2 = new ItemStack(Material.REDSTONE);
		ItemMeta metapage2 = page2.getItemMeta();
		metapage2.setDisplayName("§cprevious Page");
		page2.setItemMeta(metapage2);
		inv1.setItem(45, page2);
		
		// The same clear-armour head as on page one, moved to 53 because 45 now holds the back
		// button.
		ItemStack clear = new ItemStack(Material.SKULL_ITEM,1,(short)3);
		SkullMeta clearmeta = (SkullMeta) clear.getItemMeta();
		clearmeta.setDisplayName("§cClear Armor");
		clearmeta.setOwner(p.getName());
		clear.setItemMeta(clearmeta);
		inv1.setItem(53, clear);
		
		// The divider row is rebuilt the same way as on page one, so both pages show an identical
		// middle band.
		Item il = new Item(Material.STAINED_GLASS_PANE);
		il.setName(" ");
		il.setData(15);
		inv1.setItem(36, il.getItem());
		inv1.setItem(37, il.getItem());
		inv1.setItem(38, il.getItem());
		inv1.setItem(39, il.getItem());
		inv1.setItem(40, il.getItem());
		inv1.setItem(41, il.getItem());
		inv1.setItem(42, il.getItem());
		inv1.setItem(43, il.getItem());
		inv1.setItem(44, il.getItem());
		// Both pages end the same way: the sound plays first, then openInventory shows the freshly
		// built menu to this player only.
		p.playSound(p.getLocation(), Sound.CHEST_OPEN, 2 , 5);
		p.openInventory(inv1);
	
	}

}
