/*
 * Stand-in for the Bukkit API (no registry serves it): the meta of a head, with its owner's name.
 */
package org.bukkit.inventory.meta;

import java.util.Objects;

public class SkullMeta extends ItemMeta {
    private String owner;

    public String getOwner() {
        return owner;
    }

    public boolean setOwner(String owner) {
        this.owner = owner;
        return true;
    }

    @Override
    public boolean equals(Object other) {
        return super.equals(other) && Objects.equals(owner, ((SkullMeta) other).owner);
    }

    @Override
    public String toString() {
        return super.toString() + (owner == null ? "" : " owner " + owner);
    }
}
