// Stand-in for Bukkit.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
    private final String name;
    public boolean op, played;

    public Player(String name) { this.name = name; }
    public String getName() { return name; }
    public String getDisplayName() { return name; }
    public boolean hasPlayedBefore() { return played; }
    public boolean hasPermission(String permission) { return op; }
    public void sendMessage(String message) { System.out.println(name + ": " + message); }
    /**
     * Prints one chat line, ignoring timings; Bukkit displays an on-screen title.
     */
    public void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut) { sendMessage(title + " | " + subtitle); }
}
