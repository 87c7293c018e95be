/*
 * Drives the plugin end to end. start writes the given menu files into a temporary plugins folder,
 * then builds and loads the server and joins one player. The plugin reads menus when it is
 * enabled, so files must be written before start, or before a reload afterwards. SHOP is the
 * shared menu with one item per slot action, and last reads a player's newest message. The
 * assertions check console and player messages, whether command, use and click events end
 * cancelled, and which inventory stays open.
 */
package fr.seltevik.easyinvfiles;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// Runs the plugin as the stand-in server loads it, on menu files written here.
class EasyInventorysFilesTest {

    /**
     * Slots 0 to 5 hold a message, a message that also closes, a close, a command that closes, a
     * bungee jump and a plain item with no type. bye gives its type in lower case, and the click
     * test still expects its Bye message.
     */
    static final String SHOP = "title: Shop\nlines: 3\nopenCommand: shop\nopenItem: 345\nitems:\n"
            + " info: {slot: 0, type: MESSAGE, message: Hi, item: {type: 339, name: Info, lore: [one, 2]}}\n"
            + " bye: {slot: 1, type: message, message: Bye, close: true, item: {type: 339}}\n"
            + " quit: {slot: 2, type: CLOSE, item: {type: 166}}\n"
            + " help: {slot: 3, type: COMMAND, command: easyinventorysfiles help, close: true, item: {type: 340}}\n"
            + " lobby: {slot: 4, type: BUNGEE, server: lobby, item: {type: 264}}\n"
            + " deco: {slot: 5, item: {type: 3}}\n";

    @TempDir
    File plugins;
    Server server;

    /**
     * Takes name and content in pairs, so an odd count throws ArrayIndexOutOfBoundsException on
     * the last name.
     */
    Player start(boolean op, String... files) throws Exception {
        for (int i = 0; i < files.length; i += 2) write(files[i], files[i + 1]);
        server = new Server(plugins);
        server.load();
        return server.join("Steve", op);
    }

    void write(String name, String content) throws Exception {
        // This folder must match the data folder Server.load builds from plugin.yml's name; mkdirs
        // lets a file be written before or after the plugin creates it.
        File menus = new File(plugins, "EasyInventorysFiles/menus");
        menus.mkdirs();
        Files.write(new File(menus, name).toPath(), content.getBytes("UTF-8"));
    }

    /**
     * Throws on a player with no messages, since the index is then -1.
     */
    static String last(Player player) {
        return player.getMessages().get(player.getMessages().size() - 1);
    }

    @Test
    void enablingLoadsEachMenuAndReportsTheOthers() throws Exception {
        // notes.txt is skipped because it is not .yml; broken.yml parses, but its item type -2
        // matches no Material, so the plugin reports that it can't load it.
        start(false, "shop.yml", SHOP, "notes.txt", "x", "broken.yml", "items: {a: {item: {type: -2}}}");
        assertTrue(((Player) server.getConsoleSender()).getMessages().containsAll(Arrays.asList(
                "§aThis plugin is an API to create menu easily", "§aLoaded menu §bshop.yml",
                "§cSkipping file §4notes.txt", "§cCan't load menu §6broken.yml§c!")));
    }

    @Test
    void onlyOperatorsAreGreetedAndMayReload() throws Exception {
        Player op = start(true); // no menus folder yet: enabling makes it
        Player other = server.join("Alex", false);
        assertEquals("§cPlugin created by §6ExampleDev", last(op));
        assertTrue(other.getMessages().isEmpty());
        server.chat(other, "/EasyInventorysFiles help");
        assertEquals("§7- §b/EasyInventorysFiles reload §7>> §aReload all menus", last(other));
        // Written after enabling, so no menu claims /other until the operator reloads.
        write("other.yml", SHOP.replace("shop", "other"));
        server.chat(other, "/EasyInventorysFiles reload");
        assertEquals("§cSorry, you don't have permission to do this command.", last(other));
        assertFalse(server.chat(op, "/other").isCancelled());
        // The lower-case label still works because Server keys commands in lower case.
        server.chat(op, "/easyinventorysfiles reload");
        assertTrue(server.chat(op, "/other").isCancelled());
    }

    @Test
    void openCommandOpensTheMenuWithItsItems() throws Exception {
        Player player = start(false, "shop.yml", SHOP);
        assertTrue(server.chat(player, "/shop").isCancelled());
        Inventory menu = player.getOpenInventory();
        // 27 is 3 lines of 9 slots; slot 0 prints type, name and lore, with lore 2 turned into the
        // text "2".
        assertEquals("Shop 27 PAPER Info [one, 2]", menu.getTitle() + " " + menu.getSize() + " " + menu.getItem(0));
        // Matching ignores case and extra words.
        assertTrue(server.chat(player, "/SHOP extra").isCancelled());
        // No menu claims /nothing, so it reaches dispatchCommand, which answers with the
        // unknown-command message.
        assertFalse(server.chat(player, "/nothing").isCancelled());
        assertEquals("Unknown command. Type \"/help\" for help.", last(player));
    }

    @Test
    void usingTheOpenItemOpensTheMenu() throws Exception {
        Player player = start(false, "shop.yml", SHOP);
        // Neither no item nor dirt opens anything; only the compass, material 345 as openItem
        // names, does.
        server.use(player, null);
        server.use(player, new ItemStack(Material.DIRT));
        assertNull(player.getOpenInventory());
        server.use(player, new ItemStack(Material.COMPASS));
        assertEquals("Shop", player.getOpenInventory().getTitle());
    }

    @Test
    void clicksRunTheSlotActionsAndAreCancelled() throws Exception {
        Player player = start(false, "shop.yml", SHOP);
        server.chat(player, "/shop");
        // Slot 5 holds a plain item, slot 8 is empty and slot 0 sends Hi while leaving the menu
        // open; every click is cancelled.
        for (int slot : new int[] {5, 8, 0}) assertTrue(server.click(player, slot).isCancelled());
        assertEquals("Hi", last(player));
        assertNotNull(player.getOpenInventory());
        for (int slot = 1; slot <= 4; slot++) { // message, close, command and bungee each close
            server.chat(player, "/shop");
            server.click(player, slot);
            assertNull(player.getOpenInventory());
        }
        assertTrue(player.getMessages().contains("Bye"));
        // Expected from the help command that slot 3 runs.
        assertTrue(player.getMessages().contains("§aCommands"));
        // Only slot 4 sends a plugin message, so index 0 is the bungee request, read back in the
        // order connect wrote it.
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(player.getPluginMessages().get(0)));
        assertEquals("Connect", in.readUTF());
        assertEquals("lobby", in.readUTF());
    }
}
