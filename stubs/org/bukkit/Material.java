// Bukkit API stand-in.
package org.bukkit;

/**
 * Far fewer materials than Bukkit's enum.
 */
public enum Material {

    AIR(0), STONE(1), GRASS(2), DIRT(3), WOOD(5), CHEST(54), BARRIER(166), DIAMOND(264), PAPER(339),
    BOOK(340), COMPASS(345), EMERALD(388);

    private final int id;

    Material(int id) {
        this.id = id;
    }

    public static Material getMaterial(int id) {
        for (Material material : values()) {
            if (material.id == id) return material;
        }
        return null;
    }
}
