// Stand-in for Bukkit.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public record PlayerJoinEvent(Player getPlayer) {
    /**
     * Prints at once; Bukkit broadcasts the final message after all handlers run.
     */
    public void setJoinMessage(String joinMessage) { System.out.println(joinMessage); }
}
