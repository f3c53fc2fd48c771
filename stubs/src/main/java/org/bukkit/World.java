/*
 * Stand-in for the Bukkit API (no registry serves it): a world; the server knows each by its name.
 */
package org.bukkit;

public class World {
}
