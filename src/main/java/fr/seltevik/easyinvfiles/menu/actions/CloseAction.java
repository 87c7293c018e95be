/*
 * Closes the clicking player's open inventory; the gui argument is ignored.
 */
package fr.seltevik.easyinvfiles.menu.actions;

import fr.seltevik.easyinv.abstractClasses.Gui;

import org.bukkit.entity.Player;

public class CloseAction extends Action {
    @Override
    public void run(Player player, Gui gui) {
        player.closeInventory();
    }
}
