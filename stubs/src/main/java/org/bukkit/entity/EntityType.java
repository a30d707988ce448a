// Stand-in for the Minecraft server's Bukkit API.
package org.bukkit.entity;

public enum EntityType {
    VILLAGER, ZOMBIE, LIGHTNING, RAVAGER, PRIMED_TNT, CREEPER, CAVE_SPIDER
}
