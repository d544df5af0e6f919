// Stand-in for PlaceholderAPI.
package me.clip.placeholderapi;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class PlaceholderAPI {
    /**
     * Expands only %vault_eco_balance% in this stub; PlaceholderAPI expands any registered
     * placeholder.
     */
    public static String setPlaceholders(Player player, String text) { return text.replace("%vault_eco_balance%", "" + Bukkit.getServer().getServicesManager().getRegistration(Economy.class).getProvider().getBalance(player.getName())); }
}
