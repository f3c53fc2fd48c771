/*
 * Hands the configured wardrobe item to permitted players who join in a listed world, opens a
 * two-page wardrobe inventory when that item or a wardrobe sign is right-clicked, and equips
 * leather armor clicked inside it. Page contents and titles come from WardrobeManager, whose
 * per-page maps link raw slot numbers to wardrobe items. Clicks inside either page are always
 * cancelled, and outside them any copy of a wardrobe item is locked in place. Signs become
 * wardrobe signs when an admin writes "[wardrobe]" on the second line.
 */
package me.BELREZO.wardrobe;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;

public class WardrobeListener implements Listener {

	/**
	 * Read once when the listener is constructed, so every handler shares this reference for
	 * config values.
	 */
	private Wardrobe plugin = Wardrobe.getInstance();

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		if (p.hasPermission("wardrobe.use")) {
			for (String w : this.plugin.getWorlds()) {
				World world;
				// World names that are not loaded yield null and are skipped.
				if ((world = Bukkit.getWorld(w)) != null)
					if (p.getWorld().equals(world)) {
						// The item is later recognized in onInteract only by its display name, so
						// getItemName must stay distinct.
						Item inventar = new Item(Material.getMaterial(plugin.getItemId()));
						inventar.setData(plugin.getItemData());
						inventar.setName(plugin.getItemName());
						// Overwrites whatever already sits in the configured slot.
						p.getInventory().setItem(plugin.getItemSlot(), inventar.getItem());
						p.updateInventory();
					}
			}
		} else {
			return;
		}
	}

	@EventHandler
	public void onIventoryClick(InventoryClickEvent e) {
		if (e.getCurrentItem() == null)
			return;
		if (e.getCurrentItem().getItemMeta() == null)
			return;
		if (e.getInventory().getName() == null)
			return;
		// Items with a display name are treated as page buttons; unnamed items are armor pieces
		// looked up by slot.
		Player p = (Player) e.getWhoClicked();
		if (p.hasPermission("wardrobe.use")) {
			if (e.getInventory().getName().equalsIgnoreCase(WardrobeManager.inv1Name)) {
				e.setCancelled(true);
				if (e.getCurrentItem().getItemMeta().getDisplayName() != null) {
					// Each button check is independent, so the next-page and clear-armor names
					// must differ.
					if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cnext page"))
						p.openInventory(WardrobeManager.getWardrobe(p, 2));
					if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cclear Armor"))
						p.getInventory().setArmorContents(null);
				} else {
					// A raw slot with no entry in page one's map, such as a slot in the player's
					// own inventory, ends here.
					WardrobeItem wi = WardrobeManager.getMap(1).get(e.getRawSlot());
					if (wi == null)
						return;
					// The material picks the armor slot; a material outside these four cases
					// equips nothing but still refreshes the inventory.
					switch (wi.getMaterial()) {
					case LEATHER_HELMET:
						p.getInventory().setHelmet(wi.getItemStack());
						break;
					case LEATHER_CHESTPLATE:
						p.getInventory().setChestplate(wi.getItemStack());
						break;
					case LEATHER_LEGGINGS:
						p.getInventory().setLeggings(wi.getItemStack());
						break;
					case LEATHER_BOOTS:
						p.getInventory().setBoots(wi.getItemStack());
						break;
					default:
						break;
					}
					p.updateInventory();
				}
				return;
			} else if (e.getInventory().getName().equalsIgnoreCase(WardrobeManager.inv2Name)) {
				e.setCancelled(true);

				if (e.getCurrentItem().getItemMeta().getDisplayName() != null) {
					if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cprevious page"))
						p.openInventory(WardrobeManager.getWardrobe(p, 1));
					if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cclear Armor"))
						p.getInventory().setArmorContents(null);
				} else {
					WardrobeItem wi = WardrobeManager.getMap(2).get(e.getRawSlot());
					if (wi == null)
						return;
					switch (wi.getMaterial()) {
					case LEATHER_HELMET:
						p.getInventory().setHelmet(wi.getItemStack());
						break;
					case LEATHER_CHESTPLATE:
						p.getInventory().setChestplate(wi.getItemStack());
						break;
					case LEATHER_LEGGINGS:
						p.getInventory().setLeggings(wi.getItemStack());
						break;
					case LEATHER_BOOTS:
						p.getInventory().setBoots(wi.getItemStack());
						break;
					// Unlike page one, an unmatched material on page two returns before the
					// inventory refresh.
					default:
						return;
					}
					p.updateInventory();
				}
				return;
			}
		}
		// Reached for players without wardrobe.use or for any other inventory; isSimilar ignores
		// amount, so a stack of any size is caught.
		for (WardrobeItem wi : WardrobeManager.getMap(1).values()) {
			if (e.getCurrentItem().isSimilar(wi.getItemStack())) {
				e.setCancelled(true);
			}
		}
		for (WardrobeItem wi : WardrobeManager.getMap(2).values()) {
			if (e.getCurrentItem().isSimilar(wi.getItemStack())) {
				e.setCancelled(true);
			}
		}
	}

	@EventHandler
	public void onInteract(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		// The action is tested before getClickedBlock, which keeps the block lookup to block
		// clicks.
		if (p.hasPermission("wardrobe.sign") && e.getAction() == Action.RIGHT_CLICK_BLOCK
				&& e.getClickedBlock().getState() instanceof Sign) {
			Sign s = (Sign) e.getClickedBlock().getState();
			// Second line must read dark aqua WARDROBE, so the configured signLineTwo has to
			// render to that text for placed signs to respond.
			if (s.getLine(1).equalsIgnoreCase(ChatColor.DARK_AQUA + "WARDROBE")) {
				p.performCommand("Wardrobe");
			}
		}
		if (e.getItem() != null && e.getItem().getItemMeta() != null)
			if (e.getItem().getItemMeta().getDisplayName() != null) {
				if (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
					if (e.getItem().getItemMeta().getDisplayName().equalsIgnoreCase(plugin.getItemName())) {
						if (p.hasPermission("wardrobe.use"))
							p.openInventory(WardrobeManager.getWardrobe(p, 1));
					}
				}
			}
	}

	@EventHandler
	public void onSignChange(SignChangeEvent e) {
		if (e.getPlayer().hasPermission("wardrobe.admin")) {
			// Index 1 is the sign's second line; a match replaces all four lines with config
			// values after translating '&' color codes.
			if (e.getLine(1).equalsIgnoreCase("[wardrobe]")) {
				e.setLine(0, ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("signLineOne")));
				e.setLine(1, ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("signLineTwo")));
				e.setLine(2,
						ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("signLineThree")));
				e.setLine(3,
						ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("signLineFour")));
			}
		}
	}

}
