/*
 * Provides a /wardrobe command that, for players with wardrobe.use, opens a 36-slot chest menu of
 * red, blue, yellow and green leather armour, plus a next-page item, a clear item and filler
 * glass. With one argument, the command prints help, gives the player a configured menu item, or
 * echoes configured messages. onEnable saves the default config first, then constructs the
 * listeners, each handed this plugin instance. The public String fields hold config texts read
 * when the plugin object is created; they are public so classes holding the plugin can read them.
 */
package me.BELREZO.wardrobe;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class Wardrobe extends JavaPlugin {
@Override
    public void onEnable() {
        // Defaults are copied and saved first, so the config file exists before the listeners are
        // created.
        this.loadConfig();
        registerEvents();
        registerCommands();
        System.out.println("[Wardrobe] " + getDescription().getVersion() + " started");
    }
    
	/**
	 * Raw config texts, which may contain '&' colour codes that onCommand translates before
	 * sending; noperm is the denial message, and item names the Material given by /wardrobe item.
	 */
	public String prefix =  getConfig().getString("Wardrobe.Prefix");
	public String messages =  getConfig().getString("Wardrobe.Messages");
	public String helmet =  getConfig().getString("Wardrobe.Helmet");
	public String chestplate =  getConfig().getString("Wardrobe.Chestplate");
	public String leggings =  getConfig().getString("Wardrobe.Leggings");
	public String boots =  getConfig().getString("Wardrobe.Boots");
	public String item =  getConfig().getString("Wardrobe.Item");
	public String noperm =  getConfig().getString("Wardrobe.NoPermissions");
	
	
	private void registerCommands() {
		
	}
	
	/**
	 * Each listener receives this plugin; WardrobeSign registers itself with the plugin manager in
	 * its constructor, so no reference needs keeping.
	 */
	private void registerEvents() {
		new InteractEvent(this);
		new ClickEvent(this);
		new WardrobeSign(this);
		new PlayerJoinEvent_Listener(this);
	}
    
	/**
	 * Only resends the player's inventory to the client; the player argument is used for nothing
	 * else.
	 */
	public void loadnewColor(Player p) {
		p.updateInventory();
    }
    
    @SuppressWarnings("deprecation")
	public void loadConfig() {
	// copyDefaults(true) fills keys missing from the on-disk config with the bundled defaults, and
	// saveConfig writes the merged result back to the data folder.
	getConfig().options().copyDefaults(true);
	saveConfig();
    }
	/**
	 * Handles /wardrobe for players only: other senders fall through, and the method always
	 * returns true, so the usage message is never shown. Zero arguments open the menu, exactly one
	 * argument is matched against help, item and test, and any other count does nothing.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		if(cmd.getName().equalsIgnoreCase("wardrobe") && sender instanceof Player){
			Player p = (Player) sender;
			
			if(args.length == 0){
				
				if(p.hasPermission("wardrobe.use")){
					// Four rows of nine slots, where slot index is 9 × row + column, so each
					// armour type fills columns 0–3 of its own row; for example, boots in row 3
					// start at 27, and green boots land at 27 + 3 = 30.
					Inventory inv1 =  Bukkit.createInventory(null, 9*4, "§b§lWardrobe");
					// Every piece follows the same steps: create the item, cast its meta to
					// LeatherArmorMeta (valid because the material is leather armour), set name
					// and colour, then write the meta back, since edits to the meta copy take
					// effect only through setItemMeta.
					ItemStack redhelmet = new ItemStack(Material.LEATHER_HELMET);
					LeatherArmorMeta metaredhelmet = (LeatherArmorMeta)redhelmet.getItemMeta();
					metaredhelmet.setDisplayName("§5REDHelmet");
					metaredhelmet.setColor(Color.RED);
					redhelmet.setItemMeta(metaredhelmet);
					inv1.setItem(0, redhelmet);
					
					ItemStack bluehelmet = new ItemStack(Material.LEATHER_HELMET);
					LeatherArmorMeta metabluehelmet = (LeatherArmorMeta)bluehelmet.getItemMeta();
					metabluehelmet.setDisplayName("§5BLUEHelmet");
					metabluehelmet.setColor(Color.BLUE);
					bluehelmet.setItemMeta(metabluehelmet);
					inv1.setItem(1, bluehelmet);
					
					ItemStack yellowhelmet = new ItemStack(Material.LEATHER_HELMET);
					LeatherArmorMeta metayellowhelmet = (LeatherArmorMeta)yellowhelmet.getItemMeta();
					metayellowhelmet.setDisplayName("§5YELLOWHelmet");
					metayellowhelmet.setColor(Color.YELLOW);
					yellowhelmet.setItemMeta(metayellowhelmet);
					inv1.setItem(2, yellowhelmet);
					
					ItemStack greenhelmet = new ItemStack(Material.LEATHER_HELMET);
					LeatherArmorMeta metagreenhelmet = (LeatherArmorMeta)greenhelmet.getItemMeta();
					metagreenhelmet.setDisplayName("§5GREENHelmet");
					metagreenhelmet.setColor(Color.GREEN);
					greenhelmet.setItemMeta(metagreenhelmet);
					inv1.setItem(3, greenhelmet);
					
					
					ItemStack redchestplate = new ItemStack(Material.LEATHER_CHESTPLATE);
					LeatherArmorMeta metaredchestplate = (LeatherArmorMeta)redchestplate.getItemMeta();
					metaredchestplate.setDisplayName("§5REDChestplate");
					metaredchestplate.setColor(Color.RED);
					redchestplate.setItemMeta(metaredchestplate);
					inv1.setItem(9, redchestplate);
					
					ItemStack bluechestplate = new ItemStack(Material.LEATHER_CHESTPLATE);
					LeatherArmorMeta metabluechestplate = (LeatherArmorMeta)bluechestplate.getItemMeta();
					metabluechestplate.setDisplayName("§5BLUEChestplate");
					metabluechestplate.setColor(Color.BLUE);
					bluechestplate.setItemMeta(metabluechestplate);
					inv1.setItem(10, bluechestplate);
					
					ItemStack yellowchestplate = new ItemStack(Material.LEATHER_CHESTPLATE);
					LeatherArmorMeta metayellowchestplate = (LeatherArmorMeta)yellowchestplate.getItemMeta();
					metayellowchestplate.setDisplayName("§5YELLOWChestplate");
					metayellowchestplate.setColor(Color.YELLOW);
					yellowchestplate.setItemMeta(metayellowchestplate);
					inv1.setItem(11, yellowchestplate);
					
					ItemStack greenchestplate = new ItemStack(Material.LEATHER_CHESTPLATE);
					LeatherArmorMeta metagreenchestplate = (LeatherArmorMeta)greenchestplate.getItemMeta();
					metagreenchestplate.setDisplayName("§5GREENChestplate");
					metagreenchestplate.setColor(Color.GREEN);
					greenchestplate.setItemMeta(metagreenchestplate);
					inv1.setItem(12, greenchestplate);
					
					
					ItemStack redleggins = new ItemStack(Material.LEATHER_LEGGINGS);
					LeatherArmorMeta metaredleggins = (LeatherArmorMeta)redleggins.getItemMeta();
					metaredleggins.setDisplayName("§5REDLeggings");
					metaredleggins.setColor(Color.RED);
					redleggins.setItemMeta(metaredleggins);
					inv1.setItem(18, redleggins);
					
					ItemStack blueleggins = new ItemStack(Material.LEATHER_LEGGINGS);
					LeatherArmorMeta metablueleggins = (LeatherArmorMeta)blueleggins.getItemMeta();
					metablueleggins.setDisplayName("§5BLUELeggings");
					metablueleggins.setColor(Color.BLUE);
					blueleggins.setItemMeta(metablueleggins);
					inv1.setItem(19, blueleggins);
					
					
					ItemStack yellowleggins = new ItemStack(Material.LEATHER_LEGGINGS);
					LeatherArmorMeta metayellowleggins = (LeatherArmorMeta)yellowleggins.getItemMeta();
					metayellowleggins.setDisplayName("§5YELLOWLeggings");
					metayellowleggins.setColor(Color.YELLOW);
					yellowleggins.setItemMeta(metayellowleggins);
					inv1.setItem(20, yellowleggins);
					
					ItemStack greenleggins = new ItemStack(Material.LEATHER_LEGGINGS);
					LeatherArmorMeta metagreenleggins = (LeatherArmorMeta)greenleggins.getItemMeta();
					metagreenleggins.setDisplayName("§5GREENLeggings");
					metagreenleggins.setColor(Color.GREEN);
					greenleggins.setItemMeta(metagreenleggins);
					inv1.setItem(21, greenleggins);
					
					
					
					ItemStack redboots = new ItemStack(Material.LEATHER_BOOTS);
					LeatherArmorMeta metaredboots = (LeatherArmorMeta)redboots.getItemMeta();
					metaredboots.setDisplayName("§5REDBoots");
					metaredboots.setColor(Color.RED);
					redboots.setItemMeta(metaredboots);
					inv1.setItem(27, redboots);
					
					ItemStack blueboots = new ItemStack(Material.LEATHER_BOOTS);
					LeatherArmorMeta metablueboots = (LeatherArmorMeta)blueboots.getItemMeta();
					metablueboots.setDisplayName("§5BLUEBoots");
					metablueboots.setColor(Color.BLUE);
					blueboots.setItemMeta(metablueboots);
					inv1.setItem(28, blueboots);
					
					ItemStack yellowboots = new ItemStack(Material.LEATHER_BOOTS);
					LeatherArmorMeta metayellowboots = (LeatherArmorMeta)yellowboots.getItemMeta();
					metayellowboots.setDisplayName("§5YELLOWBoots");
					metayellowboots.setColor(Color.YELLOW);
					yellowboots.setItemMeta(metayellowboots);
					inv1.setItem(29, yellowboots);
					
					ItemStack greenboots = new ItemStack(Material.LEATHER_BOOTS);
					LeatherArmorMeta metagreenboots = (LeatherArmorMeta)greenboots.getItemMeta();
					metagreenboots.setDisplayName("§5GREENBoots");
					metagreenboots.setColor(Color.GREEN);
					greenboots.setItemMeta(metagreenboots);
					inv1.setItem(30, greenboots);
					
					// Slot 35 is the last slot, bottom right, and slot 8 is top right; these items
					// are only placed and labelled here, and this method does not react to clicks
					// on them.
					ItemStack page2 = new ItemStack(Material.REDSTONE);
					ItemMeta metapage2 = page2.getItemMeta();
					metapage2.setDisplayName("§cnext Page");
					page2.setItemMeta(metapage2);
					inv1.setItem(35, page2);
					
					
					ItemStack clear = new ItemStack(Material.SKULL_ITEM);
					ItemMeta metaclear = clear.getItemMeta();
					metaclear.setDisplayName("§cClear Armor");
					clear.setItemMeta(metaclear);
					inv1.setItem(8, clear);
					
					// The same glass stack fills slots 17 and 26, the right-hand column of the two
					// middle rows.
					ItemStack glass = new ItemStack(Material.GLASS);
					ItemMeta metaglass = glass.getItemMeta();
					metaglass.setDisplayName("");
					glass.setItemMeta(metaglass);
					inv1.setItem(26, glass);
					inv1.setItem(17, glass);
					
					// The sound plays before the menu opens.
					p.playSound(p.getLocation(), Sound.DOOR_OPEN, 2.0f, 5.0f);
					p.openInventory(inv1);
					
				} else {
					// Permission denied: the configured text has its '&' codes turned into colour
					// codes before sending.
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', noperm));
				}
			}
			// Checked separately from the zero-argument case, so these branches run only with
			// exactly one argument, and the word's case is ignored.
			if(args.length == 1){
				if(args[0].equalsIgnoreCase("help")){
					p.sendMessage("§c**********************");
					p.sendMessage(" §eVersion: §a" + getDescription().getVersion());
					p.sendMessage(" §eAuthor: §aExampleAuthor");
					p.sendMessage(" §eCommand: §a/wardrobe");
					p.sendMessage("§c**********************");
				}
				if(args[0].equalsIgnoreCase("item")){
					// The material is looked up by the name in Wardrobe.Item; the given item's
					// display name is the same text as the menu title.
					ItemStack inventar = new ItemStack(Material.getMaterial(item));
					ItemMeta metainv = inventar.getItemMeta();
					metainv.setDisplayName("§b§lWardrobe");
					inventar.setItemMeta(metainv);
					// updateInventory pushes the added item to the client view right away.
					p.getInventory().addItem(inventar);
					p.updateInventory();
					
				} 
				// Sends the configured prefix and no-permission texts after colour translation,
				// showing how the config output looks in chat.
				if(args[0].equalsIgnoreCase("test")){
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix));
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', noperm));
				} 
			}
			
			
		}
		
		return true;
		
	}
	
}
