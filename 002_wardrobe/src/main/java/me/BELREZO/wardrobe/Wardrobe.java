/*
 * Plugin entry point: reads the wardrobe item's material name, display name, slot and world list
 * from the configuration, starts the listeners on enable, and answers /wardrobe by opening the
 * first wardrobe page or handing out the configured item. The item settings are shared through
 * public fields that the join listener reads directly.
 */
package me.BELREZO.wardrobe;

import java.util.List;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class Wardrobe extends JavaPlugin{
	/**
	 * These initialisers run when the plugin object is constructed, before onEnable calls
	 * loadConfig, so they hold whatever the configuration returns at that moment.
	 */
	public String item = this.getConfig().getString("Wardrobe.Item");
	public String itemName = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("Wardrobe.ItemName"));
	public int itemSlot = this.getConfig().getInt("Wardrobe.ItemSlot");
	public List<String> worlds = this.getConfig().getStringList("Wardrobe.worlds");
	public int itemData = this.getConfig().getInt("Wardrobe.ItemData");
	private static Wardrobe instance;
	
	@Override
	public void onEnable(){
		instance = this;
		loadConfig();
		registerEvents();
		registerCommands();
		System.out.println("[Wardrobe] "+this.getDescription().getVersion()+" aktivated"); 
		
	}
	
	private void registerCommands() {
		
	}

	/**
	 * ClickEvent and PlayerJoinEvent_Listener get the plugin in their constructors and register
	 * themselves there, so creating them is enough; WardrobeListener takes it from getInstance.
	 */
	private void registerEvents(){
		getServer().getPluginManager().registerEvents(new WardrobeListener(), this);
		new ClickEvent(this);
		new PlayerJoinEvent_Listener(this);
	}
	public static Wardrobe getInstance(){
		return instance;
	}
	public List<String> getWorlds(){
		return worlds;
	}
	public String getItemId(){
		return item;
	}
	public int getItemData(){
		return itemData;
	}
	public String getItemName(){
		return itemName;
	}
	public int getItemSlot(){
		return itemSlot;
	}
	public void loadnewColor(Player p){
		p.updateInventory();
	}

	
	public void loadConfig(){
		this.getConfig().options().copyDefaults(true);
		saveConfig();
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		if ((cmd.getName().equalsIgnoreCase("wardrobe")) && (sender instanceof Player)){
			Player p= (Player) sender;
			// With no arguments the first page opens only for holders of wardrobe.use; the help
			// text below needs no permission.
			if ((args.length == 0) && (p.hasPermission("wardrobe.use"))){
				WardrobeItems.openfirstInv(p);
			}
			if(args.length == 1){
				if(args[0].equalsIgnoreCase("help")){
					p.sendMessage("§c**********************");
					p.sendMessage(" §eVersion: §a"+this.getDescription().getVersion());
					p.sendMessage(" §eAuthor: §aAlex Example");
					p.sendMessage("§c**********************");
				}
				
				if(args[0].equalsIgnoreCase("item") && p.hasPermission("wardrobe.use")){
					ItemStack inventar = new ItemStack(Material.getMaterial(item));
					ItemMeta metainv = inventar.getItemMeta();
					metainv.setDisplayName(itemName);
					inventar.setItemMeta(metainv);
					p.getInventory().setItem(itemSlot, inventar);
					p.updateInventory();
				}
			}
			}
			
		// Always returns true, even for console senders and unknown arguments, so Bukkit never
		// prints the command's usage text.
		return true;
		}
	
	

}
