// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Collections;
import java.util.Map;

import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends ConfigurationSection {

    private YamlConfiguration(Map<?, ?> map) {
        super(map);
    }

    // As in Bukkit, an unreadable file is reported and read as empty.
    public static YamlConfiguration loadConfiguration(File file) {
        try (InputStream in = new FileInputStream(file)) {
            Object root = new Yaml().load(in);
            // A non-map top level is read as empty without a report here; Bukkit reports it.
            if (root instanceof Map) return new YamlConfiguration((Map<?, ?>) root);
        } catch (Exception e) {
            System.out.println("Cannot load " + file + ": " + e.getMessage());
        }
        return new YamlConfiguration(Collections.emptyMap());
    }
}
