/*
 * Stand-in for the Bukkit API (no registry serves it): a place; the stand-in keeps no coordinates.
 */
package org.bukkit;

public class Location {
}
