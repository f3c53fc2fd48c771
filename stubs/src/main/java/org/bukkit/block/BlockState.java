/*
 * Stand-in for the Bukkit API (no registry serves it): what a block holds beside its type.
 */
package org.bukkit.block;

public class BlockState {
}
