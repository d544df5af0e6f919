/*
 * Keeps the running Main plugin instance and public players file and configuration fields; setup
 * has no body.
 */
package me.lannovan.joinleaveplugin.Events;

import java.io.File;

import me.lannovan.joinleaveplugin.Main;

import org.bukkit.configuration.file.FileConfiguration;

public class ConfigM {

    private final Main plugin = Main.getPlugin(Main.class);

    public File playersfile;
    public FileConfiguration playerscfg;

    public void setup() {
    }
}
