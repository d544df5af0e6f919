/*
 * Starts the plugin and handles the /join command. onEnable writes the default config, registers
 * the Utils listener and the Tab completer, creates PlayerJoin and PlayerLeave with this plugin,
 * prints a banner, looks up Vault's Economy service and starts MetricsLite. onCommand picks a
 * subcommand from the first argument and checks that subcommand's permission. It then reads a
 * message template from the config, colors it through Utils.chat and fills in player placeholders.
 * The economy provider is kept in a static field that getEconomy returns.
 */
package me.lannovan.joinleaveplugin;

import java.util.Objects;
import java.util.logging.Logger;

import me.clip.placeholderapi.PlaceholderAPI;
import me.lannovan.joinleaveplugin.Events.PlayerJoin;
import me.lannovan.joinleaveplugin.Events.PlayerLeave;
import me.lannovan.joinleaveplugin.Events.Tab;
import me.lannovan.joinleaveplugin.Events.Utils;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;
import org.jetbrains.annotations.NotNull;

public final class Main extends JavaPlugin implements Listener, CommandExecutor {
    private static final Logger log = Logger.getLogger("Minecraft");
    /**
     * Set only by setupEconomy, so it stays null when Vault or an Economy provider is absent;
     * getEconomy callers must handle null.
     */
    private static Economy econ = null;

    @Override
    public void onEnable() {
        // Writes the bundled config.yml only if none exists yet, so the getConfig lookups in
        // onCommand find their keys on a first run.
        saveDefaultConfig();
        getServer().getPluginManager().registerEvents(new Utils(), this);
        // Throws NullPointerException and aborts enabling if plugin.yml declares no "join"
        // command.
        Objects.requireNonNull(getCommand("join")).setTabCompleter(new Tab());
        new PlayerJoin(this);
        new PlayerLeave(this);
        Bukkit.getConsoleSender().sendMessage("");
        Bukkit.getConsoleSender().sendMessage("===============================");
        Bukkit.getConsoleSender().sendMessage("JoinLeave 2.5 by BlueHeron3");
        Bukkit.getConsoleSender().sendMessage("Action: Enabling...");
        Bukkit.getConsoleSender().sendMessage("Thank you for downloading :-D");
        Bukkit.getConsoleSender().sendMessage("===============================");
        Bukkit.getConsoleSender().sendMessage("");
        // Main is registered as an event listener only when PlaceholderAPI is loaded.
        if (Bukkit.getPluginManager().getPlugin("PlaceholderAPI") != null) {
            Bukkit.getPluginManager().registerEvents(this, this);
        }
        // The boolean result is ignored; enabling continues whether or not an economy was found.
        setupEconomy();
        int pluginId = 9400;
        new MetricsLite(this, pluginId);
        getLogger().info("Yay! It loads!");
    }

    /**
     * Needs Vault to be present and an Economy service to be registered; a missing plugin or a
     * missing registration returns false and leaves econ null.
     */
    private boolean setupEconomy() {
        if (getServer().getPluginManager().getPlugin("Vault") == null) {
            return false;
        }
        RegisteredServiceProvider<Economy> rsp = getServer().getServicesManager().getRegistration(Economy.class);
        if (rsp == null) {
            return false;
        }
        econ = rsp.getProvider();
        return econ != null;
    }

    public static Economy getEconomy() {
        return econ;
    }


    // Command handler for /join
    @Override
    public boolean onCommand(@NotNull CommandSender sender, @NotNull Command cmd, @NotNull String label, String[] args) {
        // Console senders get null here, so the player-based subcommands fail their p != null
        // check for them.
        Player p = sender instanceof Player ? (Player) sender : null;
        if (cmd.getName().equalsIgnoreCase("join")) {
            // With no arguments the usage line is sent and true is returned, so Bukkit adds no
            // usage text of its own.
            if (args.length == 0) {
                sender.sendMessage(Utils.chat("&cUsage: /join {reload/version/join/leave/titles}"));
                return true;
            }
            if (args[0].equalsIgnoreCase("reload")) {
                if (sender.hasPermission("joinleavemessages.reload")) {
                    reloadConfig();
                    sender.sendMessage(Utils.chat("&aJoinleavePlugin: Reloaded successfully"));
                    return true;
                }
            } else if (args[0].equalsIgnoreCase("version")) {
                if (sender.hasPermission("joinversion_command")) {
                    sender.sendMessage(Utils.chat("&bAuthor: BlueHeron3"));
                    sender.sendMessage(Utils.chat("&bVersion: 2.6"));
                    sender.sendMessage(Utils.chat("&bName: JoinLeavePlugin"));
                    sender.sendMessage(Utils.chat("&bThank you for Download!!"));
                    return true;
                }
            } else if (args[0].equalsIgnoreCase("joinmessage")) {
                    if (p != null && sender.hasPermission("joinmessage.join")) {
                        // Colors are translated before %player% is replaced, so '&' codes inside a
                        // display name are shown literally.
                        sender.sendMessage(Utils.chat(getConfig().getString("joinmessage")).replace("%player%", p.getDisplayName()));
                        return true;
                    }
            } else if (args[0].equalsIgnoreCase("leavemessage")) {
                    if (p != null && sender.hasPermission("joinmessage.leave")) {
                        sender.sendMessage(Utils.chat(getConfig().getString("leavemessage")).replace("%player%", p.getDisplayName()));
                        return true;
                    }
            } else if (args[0].equalsIgnoreCase("titlesmessage1")) {
                if (p != null && sender.hasPermission("joinmessage.titles1")) {
                    // Bukkit takes fade-in, stay and fade-out in ticks: here 100 ticks (5 seconds)
                    // fade-in, 20 ticks stay and 1 tick fade-out. replaceAll treats "%player%" as
                    // a regex, which matches it literally.
                    p.sendTitle(Utils.chat(getConfig().getString("firsttitle_top")).replaceAll("%player%",p.getName()), Utils.chat(getConfig().getString("firsttitle_bottum")), 100, 20, 1);
                    return true;
                }
            } else if (args[0].equalsIgnoreCase("titlesmessage2")) {
                if (p != null && sender.hasPermission("joinmessage.titles2")) {
                    p.sendTitle(Utils.chat(getConfig().getString("jointitle_top")).replaceAll("%player%",p.getName()), Utils.chat(getConfig().getString("jointitle_bottum")), 100, 20, 1);
                    return true;
                }
            } else {
                if (args[0].equalsIgnoreCase("playerinfo")) {
                    if (p != null && sender.hasPermission("joinmessage.playerinfo")) {
                        // PlaceholderAPI expands the Vault balance placeholder for this player,
                        // and the resulting text then replaces %bal% in the "Playerinfo" template.
                        String Bal = PlaceholderAPI.setPlaceholders(p, "%vault_eco_balance%");
                        sender.sendMessage(Utils.chat(getConfig().getString("Playerinfo")).replace("%player%", p.getDisplayName()).replace("%bal%", Bal));
                        return true;
                    }
                }
            }
        }
        // Reached for an unknown subcommand or a failed permission or player check; Bukkit then
        // sends the command's usage from plugin.yml.
        return false;
    }
}
