package me.lannovan.joinleaveplugin.Events;

import org.bukkit.ChatColor;
import org.bukkit.event.Listener;

public class Utils implements Listener {
    // Translates '&' color codes into chat colors
    public static String chat(String s) {
        // Only codes that follow '&' are translated, for example "&aHi" becomes green "Hi".
        return ChatColor.translateAlternateColorCodes('&', s);
    }
}
