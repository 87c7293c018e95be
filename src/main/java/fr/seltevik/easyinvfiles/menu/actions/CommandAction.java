/*
 * Runs a stored command as the clicking player, then closes their inventory only if the close flag
 * was set at construction.
 */
package fr.seltevik.easyinvfiles.menu.actions;

import fr.seltevik.easyinv.abstractClasses.Gui;

import org.bukkit.entity.Player;

public class CommandAction extends Action {

    private String command;
    private boolean close;

    public CommandAction(String command, boolean close) {
        this.command = command;
        this.close = close;
    }

    @Override
    public void run(Player player, Gui gui) {
        // The command runs before any close, so it executes while the menu is still open.
        player.performCommand(command);
        if(close) {
            player.closeInventory();
        }
    }
}
