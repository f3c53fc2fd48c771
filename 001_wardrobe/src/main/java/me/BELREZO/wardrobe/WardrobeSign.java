/*
 * Lets admins create wardrobe signs and lets players open the menu by right-clicking one.
 * onSignChange rewrites a sign whose second line is [wardrobe] into a fixed four-line layout.
 * onInteract recognises that exact coloured second line and runs the wardrobe command as the
 * player, so both handlers must keep the same text.
 */
package me.BELREZO.wardrobe;

import org.bukkit.ChatColor;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public class WardrobeSign implements Listener {
	private Wardrobe plugin;
	/**
	 * Registers the listener on construction, so creating the object is enough to activate it.
	 */
	public WardrobeSign(Wardrobe Main){
		plugin = Main;
		plugin.getServer().getPluginManager().registerEvents(this, Main);
	}

	@EventHandler
	public void onSignChange(SignChangeEvent e){
		if(e.getPlayer().hasPermission("wardrobe.admin")) {
			// Line index 1 is the sign's second line, matched ignoring case.
			if(e.getLine(1).equalsIgnoreCase("[wardrobe]")){
				e.setLine(0, ChatColor.RED + "***************");
				e.setLine(1, ChatColor.DARK_AQUA + "WARDROBE");
				e.setLine(2, ChatColor.ITALIC + "click to open");
				e.setLine(3, ChatColor.RED + "***************");
			}
		}
	}
	@EventHandler
	public void onInteract(PlayerInteractEvent e){
		Player p = e.getPlayer();
		if(p.hasPermission("wardrobe.sign")) {
			if(e.getAction() == Action.RIGHT_CLICK_BLOCK) {
				if (e.getClickedBlock().getState() instanceof Sign) {
					Sign s = (Sign) e.getClickedBlock().getState();
					// Compares against the colour-prefixed text written by onSignChange, so a sign
					// with plain WARDROBE text does not match. performCommand then runs
					// Wardrobe.onCommand with no arguments, which still checks wardrobe.use.
					if(s.getLine(1).equalsIgnoreCase(ChatColor.DARK_AQUA + "WARDROBE")) {
						p.performCommand("Wardrobe");
					}
				}
			}
		}
	}
}
