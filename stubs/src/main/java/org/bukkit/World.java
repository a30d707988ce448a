// Stand-in for the Minecraft server's Bukkit API.
package org.bukkit;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.entity.EntityType;
import org.bukkit.inventory.ItemStack;

public class World {
    public final Map<Location, List<ItemStack>> drops = new LinkedHashMap<>();
    public final Map<Location, List<EntityType>> spawns = new LinkedHashMap<>();
    public boolean thundering;
    private final long time;

    public World(long time) {
        this.time = time;
    }

    public long getTime() {
        return time;
    }

    /**
     * Records the drop instead of spawning a randomly offset item entity, as Bukkit does.
     */
    public void dropItemNaturally(Location location, ItemStack item) {
        drops.computeIfAbsent(location, at -> new ArrayList<>()).add(item);
    }

    public void spawnEntity(Location location, EntityType type) {
        spawns.computeIfAbsent(location, at -> new ArrayList<>()).add(type);
    }

    public void setThundering(boolean thundering) {
        this.thundering = thundering;
    }

    @Override
    public String toString() {
        return "drops " + drops + ", spawns " + spawns + ", thundering " + thundering;
    }
}
