/*
 * Stand-in for the Bukkit API (no registry serves it): a titled row of slots. It keeps copies of
 * the stacks put in, as a server does.
 */
package org.bukkit.inventory;

public class Inventory {
    private final ItemStack[] items;
    private final String name;

    public Inventory(int size, String name) {
        this.items = new ItemStack[size];
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public int getSize() {
        return items.length;
    }

    /** The stack in that slot, or null when it is empty. */
    public ItemStack getItem(int slot) {
        return items[slot];
    }

    public void setItem(int slot, ItemStack item) {
        items[slot] = item == null ? null : item.clone();
    }
}
