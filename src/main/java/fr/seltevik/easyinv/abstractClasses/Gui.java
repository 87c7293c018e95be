package fr.seltevik.easyinv.abstractClasses;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;

// A chest menu; as its inventory's holder, a click or close finds it.
public abstract class Gui implements InventoryHolder {

    private final Inventory inventory;

    public Gui(Player player, String name, int lines) {
        // Rows of nine: three lines give 27 slots.
        inventory = Bukkit.createInventory(this, lines * 9, name);
        // Runs before a subclass's constructor has set its fields.
        update(player);
    }

    public abstract void update(Player player);

    public abstract void onClose(Player player);

    public abstract void onClick(Player player, ItemStack stack, int slot, ClickType type);

    public void setSlotData(ItemStack item, int slot, Object data) {
        inventory.setItem(slot, item);
    }

    @Override
    public Inventory getInventory() {
        // Always the one inventory made in the constructor, so everyone who opens this menu shares
        // it.
        return inventory;
    }
}
