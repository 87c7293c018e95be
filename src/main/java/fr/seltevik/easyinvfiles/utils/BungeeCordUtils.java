/*
 * Sends a player to another server behind a BungeeCord proxy by writing the proxy's Connect
 * request, the word Connect and then the server name, on the BungeeCord plugin channel.
 */
package fr.seltevik.easyinvfiles.utils;

import fr.seltevik.easyinvfiles.EasyInventorysFiles;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.bukkit.entity.Player;

public class BungeeCordUtils {

    // Asks the BungeeCord proxy to move the player to that server.
    public static boolean connect(Player player, String server) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        try {
            out.writeUTF("Connect");
            out.writeUTF(server);
        } catch (IOException e) {
            // writeUTF fails on a name over 65535 encoded bytes; nothing is sent then, and false
            // comes back.
            return false;
        }
        player.sendPluginMessage(EasyInventorysFiles.get(), "BungeeCord", bytes.toByteArray());
        return true;
    }
}
