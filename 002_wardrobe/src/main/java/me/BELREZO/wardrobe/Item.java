/*
 * Builds one ItemStack step by step: leather colour, display name and data value. getItem hands
 * out the stack as it stands, so later changes show in it; inventories keep their own copies.
 */
package me.BELREZO.wardrobe;

import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;

public class Item {
	private ItemStack item;
	public Item(Material material){
		item = new ItemStack(material);
	}
	
	public void setLeatherColor(Color color){
		LeatherArmorMeta meta = (LeatherArmorMeta) item.getItemMeta();
		meta.setColor(color);
		item.setItemMeta(meta);
	}
	
	public void setName(String name){
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name);
		item.setItemMeta(meta);
	}
	
	public void setData(int data){
		item.setDurability((short) data);
	}
	
	public ItemStack getItem(){
		return item;
	}
}
