/*
 * Parses one menu YAML into its open triggers, title, row count and two slot-keyed maps: item
 * stacks to show and actions to run on click. Each child of the items section gives a slot, a
 * numeric item material, an optional name and lore, and an action type with its own extra keys.
 * build passes these same maps to every FileMenuGui without copying them, so all open views of
 * this menu share them.
 */
package fr.seltevik.easyinvfiles.menu;

import fr.seltevik.easyinv.abstractClasses.Gui;
import fr.seltevik.easyinvfiles.menu.actions.Action;
import fr.seltevik.easyinvfiles.menu.actions.ActionType;
import fr.seltevik.easyinvfiles.menu.actions.BungeeAction;
import fr.seltevik.easyinvfiles.menu.actions.CloseAction;
import fr.seltevik.easyinvfiles.menu.actions.CommandAction;
import fr.seltevik.easyinvfiles.menu.actions.MessageAction;
import fr.seltevik.easyinvfiles.utils.ItemBuilder;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.bukkit.Material;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class FileGui {

    private Material openItem;
    private int lines;
    private String title;
    private String openCommand;
    /**
     * Keyed by inventory slot. When two entries name the same slot, the one read later replaces
     * the earlier one.
     */
    private Map<Integer, ItemStack> items = new HashMap<>();
    private Map<Integer, Action> actions = new HashMap<>();

    public FileGui(YamlConfiguration config) {

        // getInt returns 0 for a missing key, so only an explicit -1 leaves openItem null.
        int openItemId = config.getInt("openItem");
        if (openItemId != -1)
            this.openItem = Material.getMaterial(openItemId);
        // Null when the key is absent, and the command listener then skips this menu.
        this.openCommand = config.getString("openCommand");
        this.title = config.getString("title");
        this.lines = config.getInt("lines");

        ConfigurationSection itemsSection = config.getConfigurationSection("items");
        // Without an items section the menu opens with no items and no actions.
        Set<String> keys = itemsSection == null ? new HashSet<>() : itemsSection.getKeys(false);
        for (String key : keys) {
            // The YAML key only groups an entry's fields, and the slot comes from its "slot"
            // value.
            int slot = config.getInt("items." + key + ".slot");
            ActionType actionType = ActionType.fromString(config.getString("items." + key + ".type"));
            ItemBuilder item = new ItemBuilder(Material.getMaterial(config.getInt("items." + key + ".item.type")));
            if (config.isSet("items." + key + ".item.name"))
                item.setName(config.getString("items." + key + ".item.name"));
            if (config.isSet("items." + key + ".item.lore"))
                item.setLore(config.getList("items." + key + ".item.lore"));
            // The item is stored before the action type is checked, so NONE entries still show
            // their item.
            items.put(slot, item.toItemStack());
            if (actionType.equals(ActionType.NONE)) continue;
            if (actionType.equals(ActionType.CLOSE)) {
                this.actions.put(slot, new CloseAction());
            } else if (actionType.equals(ActionType.MESSAGE)) {
                String message = config.getString("items." + key + ".message");
                // A missing "close" key reads as false.
                boolean close = config.getBoolean("items." + key + ".close");
                this.actions.put(slot, new MessageAction(message, close));
            } else if (actionType.equals(ActionType.COMMAND)) {
                String command = config.getString("items." + key + ".command");
                boolean close = config.getBoolean("items." + key + ".close");
                this.actions.put(slot, new CommandAction(command, close));
            } else if (actionType.equals(ActionType.BUNGEE)) {
                // BUNGEE reads only the target server and has no close flag.
                String server = config.getString("items." + key + ".server");
                this.actions.put(slot, new BungeeAction(server));
            }
        }
    }

    public Gui build(Player player) {
        // Each call builds a new Gui for the given player from the shared title, lines and maps.
        return new FileMenuGui(player, title, lines, actions, items);
    }

    public Material getOpenItem() {
        return openItem;
    }

    public String getOpenCommand() {
        return openCommand;
    }
}
