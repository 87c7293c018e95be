/*
 * Builds one ItemStack step by step: each setter reads the item's meta, changes it, sets it back
 * and returns the builder so calls chain. toItemStack returns that same stack, so later setter
 * calls still change it.
 */
package fr.seltevik.easyinvfiles.utils;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemBuilder {

    private final ItemStack item;

    public ItemBuilder(Material material) {
        item = new ItemStack(material);
    }

    public ItemBuilder setName(String name) {
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(name);
        item.setItemMeta(meta);
        return this;
    }

    public ItemBuilder setLore(List<?> lore) {
        List<String> lines = new ArrayList<>();
        // String.valueOf turns each entry into a line, so the number 2 becomes "2" and a null
        // entry becomes "null".
        for (Object line : lore)
            lines.add(String.valueOf(line));
        ItemMeta meta = item.getItemMeta();
        meta.setLore(lines);
        item.setItemMeta(meta);
        return this;
    }

    public ItemStack toItemStack() {
        return item;
    }
}
