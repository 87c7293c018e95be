/*
 * Handles the plugin command. With no arguments it prints an info banner, "help" lists the
 * subcommands, and "reload" rebuilds the menu list from the .yml files in the menus folder. Reload
 * needs the easyinv.reloadmenus permission, which the console sender used by onEnable holds.
 */
package fr.seltevik.easyinvfiles.commands;

import fr.seltevik.easyinvfiles.EasyInventorysFiles;

import java.io.File;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;

public class CommandEasyInventorysFiles implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (args.length == 0) {
            sender.sendMessage("§7§m------------------------");
            sender.sendMessage("§a" + EasyInventorysFiles.get().getName() + "§7v0.1 §6by §bExampleDev");
            sender.sendMessage("§aThis plugin is an API to create menu easily");
            sender.sendMessage("§bThanks you for using this plugin");
            sender.sendMessage("§aUse §b/" + label + " help §ato see more commands");
            sender.sendMessage("§7§m------------------------");
            return true;
        }
        if (args[0].equalsIgnoreCase("help")) {
            sender.sendMessage("§aCommands");
            sender.sendMessage("§7- §b/" + label + " reload §7>> §aReload all menus");
            return true;
        } else if (args[0].contentEquals("reload")) {
            if (!sender.hasPermission("easyinv.reloadmenus")) {
                sender.sendMessage("§cSorry, you don't have permission to do this command.");
                // Returning false makes Bukkit also send the command's usage text.
                return false;
            }
            EasyInventorysFiles main = EasyInventorysFiles.get();
            sender.sendMessage("§cReloading menus...");
            sender.sendMessage("§6Please wait.");
            // The list is cleared before reading, so menus whose files were deleted are dropped,
            // and the list stays empty or partly filled while the loop runs.
            main.clear();
            // Only the folder itself is listed, not its subfolders. A subfolder is skipped unless
            // its name ends in ".yml".
            for (File file : main.getSaveMenus().listFiles()) {
                if (!file.getName().endsWith(".yml")) {
                    sender.sendMessage("§cSkipping file §4" + file.getName());
                    continue;
                }
                YamlConfiguration config = YamlConfiguration.loadConfiguration(file);
                // Each file gets its own try block, so one menu that throws does not stop the
                // others. load adds a menu only after its constructor returns, so a failing file
                // adds nothing.
                try {
                    main.load(config);
                    sender.sendMessage("§aLoaded menu §b" + file.getName());
                } catch (Exception e) {
                    e.printStackTrace();
                    sender.sendMessage("§cCan't load menu §6" + file.getName() + "§c!");
                }
            }
            sender.sendMessage("§aComplete!");
            sender.sendMessage("§aAll menus have been loaded");
            return true;
        }
        // An unknown subcommand returns false, so Bukkit sends the usage text.
        return false;
    }
}
