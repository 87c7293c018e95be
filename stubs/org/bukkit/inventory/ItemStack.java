// Bukkit API stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

    private final Material type;
    private ItemMeta meta = new ItemMeta();

    public ItemStack(Material type) {
        if (type == null) throw new IllegalArgumentException("Material cannot be null");
        this.type = type;
    }

    public Material getType() {
        return type;
    }

    // A copy, as in Bukkit: a change shows once it is set back.
    public ItemMeta getItemMeta() {
        // Air gets meta here too; Bukkit gives air none.
        ItemMeta copy = new ItemMeta();
        copy.setDisplayName(meta.getDisplayName());
        copy.setLore(meta.getLore());
        return copy;
    }

    public void setItemMeta(ItemMeta meta) {
        this.meta = meta;
    }

    @Override
    public String toString() {
        return type + " " + meta.getDisplayName() + " " + meta.getLore();
    }
}
