/*
 * Passes inventory clicks and closes to the Gui that holds the inventory, and opens a Gui for a
 * player; inventories held by anything else are ignored. A single shared instance from get() is
 * the event listener, so it must be registered with the plugin manager before clicks and closes
 * reach any Gui. A click on a menu is cancelled before the Gui's onClick runs.
 */
package fr.seltevik.easyinv;

import fr.seltevik.easyinv.abstractClasses.Gui;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;

public class EasyInventorys implements Listener {

    private static final EasyInventorys instance = new EasyInventorys();

    public static EasyInventorys get() {
        return instance;
    }

    /**
     * Shows the inventory the Gui created in its constructor; nothing is refilled here, so the
     * player sees whatever the Gui last set.
     */
    public void openGui(Player player, Gui gui) {
        player.openInventory(gui.getInventory());
    }

    @EventHandler
    public void onClick(InventoryClickEvent e) {
        if (!(e.getInventory().getHolder() instanceof Gui))
            return;
        // A menu's items can't be taken, whatever the slot does.
        e.setCancelled(true);
        Gui gui = (Gui) e.getInventory().getHolder();
        gui.onClick((Player) e.getWhoClicked(), e.getCurrentItem(), e.getSlot(), e.getClick());
    }

    @EventHandler
    public void onClose(InventoryCloseEvent e) {
        if (e.getInventory().getHolder() instanceof Gui)
            ((Gui) e.getInventory().getHolder()).onClose((Player) e.getPlayer());
    }
}
