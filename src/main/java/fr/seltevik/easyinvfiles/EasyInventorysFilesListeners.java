/*
 * Opens file-defined menus on two triggers: a typed command whose first word matches a menu's
 * openCommand, and an interaction with an item whose material matches its openItem. Both handlers
 * scan getMenus in list order, build a new Gui for the player, open it through EasyInventorys,
 * cancel the event and stop at the first match. Operators also get a greeting when they join.
 */
package fr.seltevik.easyinvfiles;

import fr.seltevik.easyinv.EasyInventorys;
import fr.seltevik.easyinvfiles.menu.FileGui;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;

public class EasyInventorysFilesListeners implements Listener {

    @EventHandler
    public void onJoin(PlayerJoinEvent e) {
        Player player = e.getPlayer();
        if (player.isOp()) {
            player.sendMessage("§aThanks you for using §bEasyInventorysFiles§a!");
            player.sendMessage("§cPlugin created by §6ExampleDev");
        }
    }

    @EventHandler
    public void onCommand(PlayerCommandPreprocessEvent e) {
        Player player = e.getPlayer();
        // Example: "/shop buy" gives "shop", and because every slash is removed, "//shop" also
        // gives "shop" while "/" alone gives an empty string.
        String command = e.getMessage().split(" ")[0].replace("/", "");
        if (command.isEmpty()) return;
        for (FileGui menu : EasyInventorysFiles.get().getMenus()) {
            String cmd = menu.getOpenCommand();
            // Menus with no openCommand in their YAML are never opened by command.
            if (cmd == null || cmd.isEmpty())
                continue;
            if (cmd.equalsIgnoreCase(command)) {
                EasyInventorys.get().openGui(player, menu.build(player));
                // Cancelling stops the server from handling the typed command any further.
                e.setCancelled(true);
                return;
            }
        }
    }

    @EventHandler
    public void onInteract(PlayerInteractEvent e) {
        Player player = e.getPlayer();
        ItemStack item = e.getItem();
        // getItem is null when the player interacts with an empty hand.
        if (item == null)
            return;
        Material material = item.getType();
        for (FileGui menu : EasyInventorysFiles.get().getMenus()) {
            Material mat = menu.getOpenItem();
            // openItem is null when the menu's YAML set openItem to -1.
            if (mat == null)
                continue;
            if (mat.equals(material)) {
                EasyInventorys.get().openGui(player, menu.build(player));
                // Cancelling keeps the item's normal use, such as placing a block, from happening.
                e.setCancelled(true);
                return;
            }
        }
    }

}
