package fr.seltevik.easyinvfiles.menu.actions;

import fr.seltevik.easyinv.abstractClasses.Gui;

import org.bukkit.entity.Player;

public abstract class Action {

    /**
     * Each click runs one action for the player who clicked; the gui argument is passed along but
     * no action reads it.
     */
    public abstract void run(Player player, Gui gui);

}
