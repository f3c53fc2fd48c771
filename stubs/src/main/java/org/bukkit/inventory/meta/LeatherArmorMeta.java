/*
 * Stand-in for the Bukkit API (no registry serves it): the meta of leather armour, with its colour.
 */
package org.bukkit.inventory.meta;

import java.util.Objects;

import org.bukkit.Color;

public class LeatherArmorMeta extends ItemMeta {
    private Color color;

    /** The colour set, or null for undyed leather. */
    public Color getColor() {
        return color;
    }

    public void setColor(Color color) {
        this.color = color;
    }

    @Override
    public boolean equals(Object other) {
        return super.equals(other) && Objects.equals(color, ((LeatherArmorMeta) other).color);
    }

    @Override
    public String toString() {
        return (color == null ? "" : " " + color) + super.toString();
    }
}
