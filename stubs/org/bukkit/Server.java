// Stand-in for a Minecraft server. Console lines: see README.md
package org.bukkit;

import java.util.*;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final Economy economy = new Economy(new HashMap<>());
    private final List<Listener> listeners = new ArrayList<>();
    private final Map<String, Player> players = new HashMap<>();
    public final Map<String, Command> commands = new HashMap<>();
    public final String dataFolder;
    public final JavaPlugin plugin;

    public Server(String dataFolder) throws Exception {
        Bukkit.server = this;
        this.dataFolder = dataFolder;
        Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        ((Map<String, Map<String, String>>) description.get("commands")).forEach((name, command) -> commands.put(name, new Command(name, command.get("usage"))));
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        plugin.onEnable();
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(args.length > 0 ? args[0] : "plugins/JoinLeavePlugin");
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) server.console(in.nextLine());
    }

    public void console(String line) throws Exception {
        boolean tab = line.startsWith("tab ");
        String[] words = line.substring(tab ? 4 : 0).split(" ", -1);
        boolean typed = words[1].startsWith("/");
        Player player = players.computeIfAbsent(words[typed ? 0 : 1], Player::new);
        switch (typed ? "" : words[0]) {
            case "join", "quit" -> {
                Object event = words[0].equals("join") ? new PlayerJoinEvent(player) : new PlayerQuitEvent(player);
                for (Listener listener : listeners) {
                    // Calls every @EventHandler method whose parameter accepts the event, in
                    // listener registration order; Bukkit also orders handlers by priority.
                    for (var method : listener.getClass().getMethods()) if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) method.invoke(listener, event);
                }
                player.played = true;
            }
            case "op" -> player.op = true;
            case "money" -> economy.balances().put(player.getName(), Double.valueOf(words[2]));
            default -> {
                String label = words[1].substring(1);
                Command command = commands.get(label);
                String[] args = Arrays.copyOfRange(words, 2, words.length);
                var sender = words[0].equals("console") ? Bukkit.getConsoleSender() : player;
                if (tab) System.out.println(command.tabCompleter.onTabComplete(player, command, label, args));
                else if (!((CommandExecutor) plugin).onCommand(sender, command, label, args)) sender.sendMessage(command.usage.replace("<command>", label));
            }
        }
    }

    public Server getPluginManager() { return this; }
    public Server getServicesManager() { return this; }
    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
    /**
     * Returns the name itself for PlaceholderAPI or Vault and null otherwise; Bukkit returns the
     * Plugin instance.
     */
    public Object getPlugin(String name) { return name.matches("PlaceholderAPI|Vault") ? name : null; }
    /**
     * Any service type gets this server's Economy, cast to the requested type; Bukkit returns null
     * when nothing is registered.
     */
    public <T> RegisteredServiceProvider<T> getRegistration(Class<T> service) { return new RegisteredServiceProvider<>(service.cast(economy)); }
}
