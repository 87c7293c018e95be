// Bukkit API stand-in.
package org.bukkit.plugin.messaging;

import org.bukkit.plugin.java.JavaPlugin;

// No proxy runs here, so a channel needs no registering.
public class Messenger {

    public void registerOutgoingPluginChannel(JavaPlugin plugin, String channel) {
    }
}
