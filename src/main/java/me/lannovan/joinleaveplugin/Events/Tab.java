/*
 * Completes only the first argument, keeping the subcommand names that start with the typed text
 * in lower case, so "Jo" gives [joinmessage]; any other argument count yields an empty list.
 */
package me.lannovan.joinleaveplugin.Events;

import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;

public class Tab implements TabCompleter {
    @Override
    public List<String> onTabComplete(CommandSender sender, Command cmd, String alias, String[] args) {
        return args.length != 1 ? List.of() : List.of("reload", "version", "joinmessage", "leavemessage", "titlesmessage1", "titlesmessage2", "playerinfo").stream().filter(s -> s.startsWith(args[0].toLowerCase())).toList();
    }
}
