/*
 * Stand-in for the Bukkit API (no registry serves it): a player clicks a slot of a view, the
 * inventory on top and the player's own below it. Raw slots past the top's size are the player's
 * own slots, counted from 0 again.
 */
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent {
    private final Player whoClicked;
    private final Inventory inventory;
    private final int rawSlot;
    private boolean cancelled;

    public InventoryClickEvent(Player whoClicked, Inventory inventory, int rawSlot) {
        this.whoClicked = whoClicked;
        this.inventory = inventory;
        this.rawSlot = rawSlot;
    }

    public Player getWhoClicked() {
        return whoClicked;
    }

    /** The inventory on top of the view, whichever was clicked. */
    public Inventory getInventory() {
        return inventory;
    }

    /** The slot's number in the whole view. */
    public int getRawSlot() {
        return rawSlot;
    }

    /** The stack in the clicked slot, or null when it is empty. */
    public ItemStack getCurrentItem() {
        int size = inventory.getSize();
        return rawSlot < size ? inventory.getItem(rawSlot) : whoClicked.getInventory().getItem(rawSlot - size);
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancel) {
        cancelled = cancel;
    }
}
