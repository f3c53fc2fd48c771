/*
 * The wardrobe pages that the menu item opens, served by WardrobeListener. Each page is 54 slots:
 * helmets in row 0, chestplates in row 1, leggings in row 2 and boots in row 3, one colour a
 * column, then a row of named glass panes and the navigation row. The pieces carry no display
 * name, so WardrobeListener tells them from the named items and equips them by slot. The titles
 * differ from each other and from the "§5Wardrobe" pages that ClickEvent serves.
 */
package me.BELREZO.wardrobe;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

public class WardrobeManager {
	public static String inv1Name = "§5Wardrobe 1";
	public static String inv2Name = "§5Wardrobe 2";
	
	private static final Material[] pieces = {Material.LEATHER_HELMET, Material.LEATHER_CHESTPLATE,
			Material.LEATHER_LEGGINGS, Material.LEATHER_BOOTS};
	// Page two's ninth column holds an uncoloured piece.
	private static final Color[][] colors = {
			{Color.RED, Color.BLUE, Color.YELLOW, Color.GREEN, Color.WHITE, Color.BLACK, Color.PURPLE, Color.ORANGE, Color.GRAY},
			{Color.AQUA, Color.FUCHSIA, Color.LIME, Color.MAROON, Color.NAVY, Color.OLIVE, Color.SILVER, Color.TEAL, null}};
	
	/**
	 * The pieces of a page by slot, where column i of row r is slot 9*r+i.
	 */
	public static Map<Integer, WardrobeItem> getMap(int page){
		Map<Integer, WardrobeItem> map = new HashMap<Integer, WardrobeItem>();
		for(int row = 0; row < pieces.length; row++){
			for(int column = 0; column < 9; column++){
				int slot = 9 * row + column;
				map.put(slot, new WardrobeItem(pieces[row], colors[page - 1][column], slot));
			}
		}
		return map;
	}
	
	/**
	 * Page one leads forward from 53 and has the clear-armour head at 45; page two leads back
	 * from 45 and has the head at 53. The head shows the player who opens the page.
	 */
	public static Inventory getWardrobe(Player p, int page){
		Inventory inv = Bukkit.createInventory(null, 54, page == 1 ? inv1Name : inv2Name);
		for(WardrobeItem wi : getMap(page).values()){
			inv.setItem(wi.getSlot(), wi.getItemStack());
		}
		Item glass = new Item(Material.STAINED_GLASS_PANE);
		glass.setName(" ");
		glass.setData(15);
		for(int slot = 36; slot < 45; slot++){
			inv.setItem(slot, glass.getItem());
		}
		Item switchPage = new Item(Material.REDSTONE);
		switchPage.setName(page == 1 ? "§cnext page" : "§cprevious page");
		inv.setItem(page == 1 ? 53 : 45, switchPage.getItem());
		
		ItemStack clear = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
		SkullMeta clearmeta = (SkullMeta) clear.getItemMeta();
		clearmeta.setDisplayName("§cclear Armor");
		clearmeta.setOwner(p.getName());
		clear.setItemMeta(clearmeta);
		inv.setItem(page == 1 ? 45 : 53, clear);
		return inv;
	}
}
