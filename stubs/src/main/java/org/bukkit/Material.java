/*
 * Stand-in for the Bukkit API (no registry serves it): the item types that the plug-ins and their
 * configs name.
 */
package org.bukkit;

public enum Material {
    STONE, GLASS, CHEST, REDSTONE, STAINED_GLASS_PANE, SKULL_ITEM,
    LEATHER_HELMET, LEATHER_CHESTPLATE, LEATHER_LEGGINGS, LEATHER_BOOTS;

    /** The material of exactly that name, or null. */
    public static Material getMaterial(String name) {
        for (Material material : values()) {
            if (material.name().equals(name)) {
                return material;
            }
        }
        return null;
    }
}
