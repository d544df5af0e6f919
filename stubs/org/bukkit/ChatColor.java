// Stand-in for Bukkit.
package org.bukkit;

public final class ChatColor {
    /**
     * Unlike Bukkit, keeps the code letter's case instead of lowering it.
     */
    public static String translateAlternateColorCodes(char code, String text) { return text.replaceAll(code + "(?=[0-9A-FK-ORa-fk-or])", "§"); }
}
