/*
 * Sends the clicking player to a named server through BungeeCordUtils and closes their inventory
 * only when that connect call reports success.
 */
package fr.seltevik.easyinvfiles.menu.actions;

import fr.seltevik.easyinv.abstractClasses.Gui;
import fr.seltevik.easyinvfiles.utils.BungeeCordUtils;

import org.bukkit.entity.Player;

public class BungeeAction extends Action {

    private String server;

    public BungeeAction(String server) {
        this.server = server;
    }

    @Override
    public void run(Player player, Gui gui) {
        // If connect returns false, the menu stays open and the player remains in it.
        if(BungeeCordUtils.connect(player, server)) {
            player.closeInventory();
        }
    }
}
