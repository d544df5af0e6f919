// Stand-in for Bukkit.
package org.bukkit;

import org.bukkit.command.CommandSender;

public final class Bukkit {
    static Server server;

    public static Server getServer() { return server; }
    /**
     * Prints messages straight to standard output, unlike Bukkit's console sender, which writes to
     * the server log.
     */
    public static CommandSender getConsoleSender() { return System.out::println; }
    public static Server getPluginManager() { return server; }
}
