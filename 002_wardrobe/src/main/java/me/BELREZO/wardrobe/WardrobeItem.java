/*
 * Holds a fixed wardrobe entry (a material, an optional color and a slot number) and builds a new
 * item stack from those values each time one is asked for.
 */
package me.BELREZO.wardrobe;

import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class WardrobeItem {

    private final Color color;
    private final Material material;
    private final int slot;

    public WardrobeItem(Material material, Color color, int slot) {
        this.color = color;
        this.material = material;
        this.slot = slot;
    }

    public ItemStack getItemStack() {
        Item item = new Item(this.material);
        // With a null color no tint is applied, so the stack keeps whatever look Item gives the
        // bare material.
        if(this.color != null)
            item.setLeatherColor(this.color);
        return item.getItem();
    }

    public Color getColor() {
        return color;
    }

    public Material getMaterial() {
        return material;
    }

    public int getSlot() {
        return slot;
    }
}
