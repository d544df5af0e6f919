/*
 * Sets the quit message to the configured leavemessage, passed through Utils.chat, with %player%
 * replaced by the leaving player's display name; constructing it registers the listener.
 */
package me.lannovan.joinleaveplugin.Events;

import me.lannovan.joinleaveplugin.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerLeave implements Listener {
    private final Main plugin;

    public PlayerLeave(Main plugin) {
        this.plugin = plugin;
        plugin.getServer().getPluginManager().registerEvents(this, plugin);
    }

    @EventHandler
    public void onLeave(PlayerQuitEvent e) {
        e.setQuitMessage(Utils.chat(plugin.getConfig().getString("leavemessage")).replace("%player%", e.getPlayer().getDisplayName()));
    }
}
