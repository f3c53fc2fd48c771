/*
 * Stand-in for the Bukkit API (no registry serves it): a block in a world, with its state.
 */
package org.bukkit.block;

public class Block {
    private final BlockState state;

    public Block(BlockState state) {
        this.state = state;
    }

    public BlockState getState() {
        return state;
    }
}
