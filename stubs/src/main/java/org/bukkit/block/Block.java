// Stand-in for the Minecraft server's Bukkit API.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.World;

public record Block(Location location) {
    public World getWorld() {
        return location.world();
    }

    public Location getLocation() {
        return location;
    }
}
