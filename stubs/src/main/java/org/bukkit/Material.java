// Stand-in for the Minecraft server's Bukkit API.
package org.bukkit;

public enum Material {
    DIAMOND, IRON_INGOT, GOLD_INGOT, GOLDEN_APPLE
}
