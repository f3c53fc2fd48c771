/*
 * Stand-in for the Bukkit API (no registry serves it): a sign's state, its four lines of text.
 */
package org.bukkit.block;

public class Sign extends BlockState {
    private final String[] lines;

    public Sign(String[] lines) {
        this.lines = lines.clone();
    }

    public String getLine(int index) {
        return lines[index];
    }
}
