// Bukkit API stand-in.
package org.bukkit;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;

public final class Bukkit {

    private static Server server;

    public static Server getServer() {
        return server;
    }

    public static void setServer(Server server) {
        Bukkit.server = server;
    }

    public static CommandSender getConsoleSender() {
        return server.getConsoleSender();
    }

    public static boolean dispatchCommand(CommandSender sender, String commandLine) {
        return server.dispatchCommand(sender, commandLine);
    }

    /**
     * No size check here; Bukkit rejects sizes not a multiple of nine.
     */
    public static Inventory createInventory(InventoryHolder owner, int size, String title) {
        return new Inventory(owner, size, title);
    }
}
