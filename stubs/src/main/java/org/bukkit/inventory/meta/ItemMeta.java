/*
 * Stand-in for the Bukkit API (no registry serves it): an item's display name; null when none is set.
 */
package org.bukkit.inventory.meta;

import java.util.Objects;

/**
 * Bukkit's ItemMeta is an interface, but this stub is a concrete class that holds only a display
 * name.
 */
public class ItemMeta implements Cloneable {
    private String displayName;

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String name) {
        displayName = name;
    }

    @Override
    public ItemMeta clone() {
        try {
            return (ItemMeta) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass()
                && Objects.equals(displayName, ((ItemMeta) other).displayName);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(displayName);
    }

    @Override
    public String toString() {
        return displayName == null ? "" : " \"" + displayName + "\"";
    }
}
