// Bukkit API stand-in.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends PlayerEvent {

    private final Inventory inventory;
    private final int slot;
    private final ClickType click;

    public InventoryClickEvent(Player whoClicked, Inventory inventory, int slot, ClickType click) {
        super(whoClicked);
        this.inventory = inventory;
        this.slot = slot;
        this.click = click;
    }

    public Player getWhoClicked() {
        return getPlayer();
    }

    public Inventory getInventory() {
        return inventory;
    }

    public int getSlot() {
        return slot;
    }

    /**
     * A click outside the window, slot -999 in Bukkit, throws here instead of giving null.
     */
    public ItemStack getCurrentItem() {
        return inventory.getItem(slot);
    }

    public ClickType getClick() {
        return click;
    }
}
