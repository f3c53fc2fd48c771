/*
 * Stand-in for the Bukkit API (no registry serves it): a player's 36 slots and four armour slots.
 */
package org.bukkit.inventory;

public class PlayerInventory extends Inventory {
    private ItemStack[] armor = new ItemStack[4];

    public PlayerInventory() {
        super(36, "container.inventory");
    }

    /** Puts a copy of each stack in the first free slot; what finds none is dropped. */
    public void addItem(ItemStack... added) {
        for (ItemStack item : added) {
            for (int slot = 0; slot < getSize(); slot++) {
                if (getItem(slot) == null) {
                    setItem(slot, item);
                    break;
                }
            }
        }
    }

    /** Boots, leggings, chestplate and helmet; null empties all four. */
    public void setArmorContents(ItemStack[] items) {
        armor = new ItemStack[4];
        for (int i = 0; items != null && i < 4; i++) {
            armor[i] = copy(items[i]);
        }
    }

    public ItemStack getBoots() {
        return armor[0];
    }

    public ItemStack getLeggings() {
        return armor[1];
    }

    public ItemStack getChestplate() {
        return armor[2];
    }

    public ItemStack getHelmet() {
        return armor[3];
    }

    public void setBoots(ItemStack item) {
        armor[0] = copy(item);
    }

    public void setLeggings(ItemStack item) {
        armor[1] = copy(item);
    }

    public void setChestplate(ItemStack item) {
        armor[2] = copy(item);
    }

    public void setHelmet(ItemStack item) {
        armor[3] = copy(item);
    }
}
