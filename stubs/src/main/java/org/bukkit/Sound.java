/*
 * Stand-in for the Bukkit API (no registry serves it): the sounds that the plug-ins play.
 */
package org.bukkit;

public enum Sound {
    AMBIENCE_THUNDER, CHEST_OPEN, DOOR_OPEN, FIREWORK_BLAST, LEVEL_UP
}
