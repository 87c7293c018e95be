/*
 * Sends a stored chat message to the clicking player, then closes their inventory when the close
 * flag was set at construction.
 */
package fr.seltevik.easyinvfiles.menu.actions;

import fr.seltevik.easyinv.abstractClasses.Gui;

import org.bukkit.entity.Player;

public class MessageAction extends Action {

    private String message;
    private boolean close;

    public MessageAction(String message, boolean close) {
        this.message = message;
        this.close = close;
    }

    @Override
    public void run(Player player, Gui gui) {
        // The message is sent exactly as stored, with no formatting or placeholder handling here.
        player.sendMessage(message);
        if(close) {
            player.closeInventory();
        }
    }
}
