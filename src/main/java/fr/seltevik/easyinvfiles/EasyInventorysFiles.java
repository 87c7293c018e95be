/*
 * Main plugin class that holds the singleton, the menus folder and the list of loaded FileGui
 * menus. On enable it creates the folder and registers the BungeeCord outgoing channel, the
 * listeners and the command executor. It then runs its own command from the console twice, first
 * to print the info banner and then with "reload" to fill the menu list. Reload rebuilds the list
 * through clear and load, and the listeners read a copy of it through getMenus.
 */
package fr.seltevik.easyinvfiles;

import fr.seltevik.easyinv.EasyInventorys;
import fr.seltevik.easyinvfiles.commands.CommandEasyInventorysFiles;
import fr.seltevik.easyinvfiles.menu.FileGui;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class EasyInventorysFiles extends JavaPlugin {

    /**
     * Set in onEnable, and both get and getInstance return it, so it is null before the plugin is
     * enabled.
     */
    private static EasyInventorysFiles instance;
    private File saveMenus;
    /**
     * Filled only by load and emptied only by clear, and its order follows the order of the
     * directory listing at reload.
     */
    private List<FileGui> menus = new ArrayList<>();

    public void onEnable() {
        instance = this;
        saveMenus = new File(getDataFolder(), "/menus/");
        // mkdirs also creates the plugin data folder when it does not exist yet.
        saveMenus.mkdirs();
        getServer().getMessenger().registerOutgoingPluginChannel(this, "BungeeCord");
        getServer().getPluginManager().registerEvents(new EasyInventorysFilesListeners(), this);
        // Registers the EasyInventorys listener instance under this plugin.
        getServer().getPluginManager().registerEvents(EasyInventorys.get(), this);
        getCommand("EasyInventorysFiles").setExecutor(new CommandEasyInventorysFiles());
        // The command dispatch runs the executor right away, so it must come after setExecutor on
        // the line above.
        Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "EasyInventorysFiles");
        Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "EasyInventorysFiles reload"); // Load all menus
    }

    public File getSaveMenus() {
        return saveMenus;
    }

    public static EasyInventorysFiles get() {
        return instance;
    }

    public static EasyInventorysFiles getInstance() {
        return instance;
    }

    public void clear() {
        menus.clear();
    }

    public void load(YamlConfiguration config) {
        menus.add(new FileGui(config));
    }

    public List<FileGui> getMenus() {
        // Returns a copy, so a reload that clears or refills the list does not change a list the
        // listeners are iterating.
        return new ArrayList<>(menus);
    }
}
