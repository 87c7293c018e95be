// Bukkit API stand-in.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.messaging.Messenger;
import org.yaml.snakeyaml.Yaml;

// A plain server for one plugin and one player; main is the console that plays them.
public class Server {

    private final File pluginsFolder;
    private final PluginManager pluginManager = new PluginManager();
    private final Messenger messenger = new Messenger();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    /**
     * The console is a Player here; Bukkit's console sender is not one.
     */
    private final Player console = new Player("CONSOLE", true);

    public Server(File pluginsFolder) {
        this.pluginsFolder = pluginsFolder;
        // Each new server replaces the last here, while Bukkit's setServer throws once one is set.
        Bukkit.setServer(this);
    }

    public void load() throws Exception {
        Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        String name = (String) description.get("name");
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
        plugin.init(name, new File(pluginsFolder, name));
        for (Object label : ((Map<?, ?>) description.get("commands")).keySet()) {
            commands.put(label.toString().toLowerCase(), new PluginCommand());
        }
        plugin.onEnable();
    }

    public Player join(String name, boolean op) {
        Player player = new Player(name, op);
        call(new PlayerJoinEvent(player));
        return player;
    }

    // A typed command: the listeners see it first, and may cancel it.
    public Event chat(Player player, String line) {
        Event event = call(new PlayerCommandPreprocessEvent(player, line));
        if (!event.isCancelled()) dispatchCommand(player, line.substring(1));
        return event;
    }

    public Event use(Player player, ItemStack item) {
        return call(new PlayerInteractEvent(player, item));
    }

    public Event click(Player player, int slot) {
        return call(new InventoryClickEvent(player, player.getOpenInventory(), slot, ClickType.LEFT));
    }

    private Event call(Event event) {
        pluginManager.callEvent(event);
        return event;
    }

    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.split(" ");
        PluginCommand command = getPluginCommand(words[0]);
        if (command == null) {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
            return false;
        }
        return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    public PluginCommand getPluginCommand(String name) {
        return commands.get(name.toLowerCase());
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public Messenger getMessenger() {
        return messenger;
    }

    public CommandSender getConsoleSender() {
        return console;
    }

    // Arguments: the player's name, and "op" to make them an operator.
    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("plugins"));
        server.load();
        Player player = server.join(args[0], args.length > 1 && args[1].equals("op"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.split(" ");
            try {
                if (line.startsWith("/")) {
                    server.chat(player, line);
                } else if (words[0].equals("use")) {
                    server.use(player, words.length < 2 ? null : new ItemStack(Material.getMaterial(Integer.parseInt(words[1]))));
                } else if (words[0].equals("click") && player.getOpenInventory() != null) {
                    server.click(player, Integer.parseInt(words[1]));
                }
            } catch (RuntimeException e) {
                e.printStackTrace(System.out);
            }
        }
    }
}
