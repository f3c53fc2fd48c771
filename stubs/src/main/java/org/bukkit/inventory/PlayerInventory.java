/*
 * Stand-in for the Bukkit API (no registry serves it): a player's 36 slots, then the armour in
 * slots 36 to 39: boots, leggings, chestplate and helmet.
 */
package org.bukkit.inventory;

public class PlayerInventory extends Inventory {
    public PlayerInventory() {
        super(40, "container.inventory");
    }

    /** Puts a copy of each stack in the first free slot of the 36; what finds none is dropped. */
    public void addItem(ItemStack... added) {
        for (ItemStack item : added) {
            for (int slot = 0; slot < 36; slot++) {
                if (getItem(slot) == null) {
                    setItem(slot, item);
                    break;
                }
            }
        }
    }

    /** Boots, leggings, chestplate and helmet; null empties all four. */
    public void setArmorContents(ItemStack[] items) {
        for (int i = 0; i < 4; i++) {
            setItem(36 + i, items == null ? null : items[i]);
        }
    }

    public ItemStack getBoots() {
        return getItem(36);
    }

    public ItemStack getLeggings() {
        return getItem(37);
    }

    public ItemStack getChestplate() {
        return getItem(38);
    }

    public ItemStack getHelmet() {
        return getItem(39);
    }

    public void setBoots(ItemStack item) {
        setItem(36, item);
    }

    public void setLeggings(ItemStack item) {
        setItem(37, item);
    }

    public void setChestplate(ItemStack item) {
        setItem(38, item);
    }

    public void setHelmet(ItemStack item) {
        setItem(39, item);
    }
}
