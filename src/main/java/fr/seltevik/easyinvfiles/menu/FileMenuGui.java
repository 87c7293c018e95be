/*
 * A Gui that fills its slots with the configured items when it is built and sends each click to
 * the action stored for that slot.
 */
package fr.seltevik.easyinvfiles.menu;

import fr.seltevik.easyinv.abstractClasses.Gui;
import fr.seltevik.easyinvfiles.menu.actions.Action;

import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.inventory.ItemStack;

public class FileMenuGui extends Gui {

    private Map<Integer, ItemStack> items;
    private Map<Integer, Action> actions;

    public FileMenuGui(Player player, String name, int lines, Map<Integer, Action> actions, Map<Integer, ItemStack> items) {
        super(player, name, lines);
        this.actions = actions;
        this.items = items;
        // Called after both fields are assigned. update returns early while items is null, which
        // is the case if it runs before these assignments.
        update(player);
    }

    @Override
    public void update(Player player) {
        if (items == null)
            return;
        for (Map.Entry<Integer, ItemStack> e : items.entrySet())
            setSlotData(e.getValue(), e.getKey(), null);
    }

    @Override
    public void onClose(Player player) {

    }

    @Override
    public void onClick(Player player, ItemStack stack, int slot, ClickType type) {
        // Clicks on slots with no action do nothing. The action receives this Gui along with the
        // player.
        Action action = actions.get(slot);
        if (action != null)
            action.run(player, this);
    }

}
