/*
 * Stand-in for the Bukkit API (no registry serves it): the chat colour codes that the plug-ins name.
 */
package org.bukkit;

public enum ChatColor {
    DARK_AQUA('3'), RED('c'), ITALIC('o');

    private static final char COLOR_CHAR = '\u00a7';
    private static final String CODES = "0123456789AaBbCcDdEeFfKkLlMmNnOoRr";
    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    /** Turns altColorChar followed by a known code into the colour sign and that code in lower case. */
    public static String translateAlternateColorCodes(char altColorChar, String text) {
        char[] chars = text.toCharArray();
        for (int i = 0; i < chars.length - 1; i++) {
            if (chars[i] == altColorChar && CODES.indexOf(chars[i + 1]) >= 0) {
                chars[i] = COLOR_CHAR;
                chars[i + 1] = Character.toLowerCase(chars[i + 1]);
            }
        }
        return new String(chars);
    }

    @Override
    public String toString() {
        return "" + COLOR_CHAR + code;
    }
}
