/*
 * Greets each joining player: the constructor registers this listener, and each join sets the
 * broadcast message and sends a title, both from config text with %player% filled in.
 */
package me.lannovan.joinleaveplugin.Events;

import me.lannovan.joinleaveplugin.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoin implements Listener {
    private final Main plugin;

    public PlayerJoin(Main plugin) {
        this.plugin = plugin;
        plugin.getServer().getPluginManager().registerEvents(this, plugin);
    }

    @EventHandler
    public void onJoin(PlayerJoinEvent e) {
        Player p = e.getPlayer();
        e.setJoinMessage(Utils.chat(plugin.getConfig().getString("joinmessage")).replace("%player%", p.getDisplayName()));
        // Returning players read the jointitle_top/_bottum keys and first-time players the
        // firsttitle ones; only the top line gets %player% replaced.
        String title = p.hasPlayedBefore() ? "jointitle" : "firsttitle";
        p.sendTitle(Utils.chat(plugin.getConfig().getString(title + "_top")).replaceAll("%player%", p.getName()), Utils.chat(plugin.getConfig().getString(title + "_bottum")), 100, 20, 1);
    }
}
