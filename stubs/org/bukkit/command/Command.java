// Stand-in for Bukkit.
package org.bukkit.command;

public class Command {
    private final String name;
    public final String usage;
    /**
     * Null unless set, which breaks tab completion here; Bukkit then completes player names.
     */
    public TabCompleter tabCompleter;

    public Command(String name, String usage) {
        this.name = name;
        this.usage = usage;
    }

    public String getName() { return name; }
    public void setTabCompleter(TabCompleter completer) { tabCompleter = completer; }
}
