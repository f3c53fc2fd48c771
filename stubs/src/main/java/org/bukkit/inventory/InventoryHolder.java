/*
 * Stand-in for the Bukkit API (no registry serves it): what may own an inventory.
 */
package org.bukkit.inventory;

public interface InventoryHolder {
}
