/*
 * Stand-in for the Bukkit API (no registry serves it): a player on the stand-in server. Chat,
 * sounds and the inventories opened are printed, as the player would see or hear them.
 */
package org.bukkit.entity;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender {
    private final Server server;
    private final String name;
    private final World world;
    private final Set<String> permissions;
    private final PlayerInventory inventory = new PlayerInventory();
    private Inventory openInventory;

    public Player(Server server, String name, World world, Collection<String> permissions) {
        this.server = server;
        this.name = name;
        this.world = world;
        this.permissions = new HashSet<>(permissions);
    }

    public String getName() {
        return name;
    }

    public World getWorld() {
        return world;
    }

    public Location getLocation() {
        return new Location();
    }

    public boolean hasPermission(String permission) {
        return permissions.contains(permission);
    }

    @Override
    public void sendMessage(String message) {
        server.log("[" + name + "] chat: " + message);
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        server.log("[" + name + "] sound: " + sound);
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    /** The inventory open on top of the player's own, or null. */
    public Inventory getOpenInventory() {
        return openInventory;
    }

    public void openInventory(Inventory opened) {
        openInventory = opened;
        server.log("[" + name + "] opens \"" + opened.getName() + "\", " + opened.getSize() + " slots");
        printSlots(opened);
    }

    public void closeInventory() {
        openInventory = null;
        server.log("[" + name + "] closes the inventory");
    }

    /** Sends the inventory to the client again; the stand-in has no client. */
    public void updateInventory() {
    }

    public boolean performCommand(String commandLine) {
        return server.dispatchCommand(this, commandLine);
    }

    /** Prints each filled slot: its number, material, colour and name. */
    public void printSlots(Inventory shown) {
        for (int slot = 0; slot < shown.getSize(); slot++) {
            ItemStack item = shown.getItem(slot);
            if (item != null) {
                server.log("[" + name + "]   " + slot + ": " + item);
            }
        }
    }
}
