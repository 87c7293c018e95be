// Bukkit API stand-in.
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.java.JavaPlugin;

// The player, and the console: what it is sent is printed, and kept for the tests.
public class Player implements CommandSender {

    private final String name;
    private final boolean op;
    private final List<String> messages = new ArrayList<>();
    private final List<byte[]> pluginMessages = new ArrayList<>();
    private Inventory openInventory;

    public Player(String name, boolean op) {
        this.name = name;
        this.op = op;
    }

    public boolean isOp() {
        return op;
    }

    @Override
    public boolean hasPermission(String permission) {
        return op;
    }

    @Override
    public void sendMessage(String message) {
        messages.add(message);
        System.out.println("[" + name + "] " + message);
    }

    public List<String> getMessages() {
        return messages;
    }

    public boolean performCommand(String command) {
        return Bukkit.getServer().dispatchCommand(this, command);
    }

    /**
     * Null when nothing is open, unlike Bukkit, whose open view is never null.
     */
    public Inventory getOpenInventory() {
        return openInventory;
    }

    /**
     * Fires no open event here, unlike Bukkit.
     */
    public void openInventory(Inventory inventory) {
        closeInventory();
        openInventory = inventory;
        System.out.println("[" + name + "] opens \"" + inventory.getTitle() + "\", " + inventory.getSize() + " slots");
        for (int slot = 0; slot < inventory.getSize(); slot++) {
            if (inventory.getItem(slot) != null) System.out.println("  " + slot + ": " + inventory.getItem(slot));
        }
    }

    public void closeInventory() {
        if (openInventory == null) return;
        Inventory closed = openInventory;
        openInventory = null;
        System.out.println("[" + name + "] closes \"" + closed.getTitle() + "\"");
        Bukkit.getServer().getPluginManager().callEvent(new InventoryCloseEvent(this, closed));
    }

    public void sendPluginMessage(JavaPlugin source, String channel, byte[] message) {
        pluginMessages.add(message);
        System.out.println("[" + name + "] " + channel + ": " + new String(message, StandardCharsets.UTF_8).replaceAll("\\p{Cntrl}", "."));
    }

    public List<byte[]> getPluginMessages() {
        return pluginMessages;
    }
}
