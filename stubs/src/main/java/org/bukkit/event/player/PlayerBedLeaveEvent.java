// Stand-in for the Minecraft server's Bukkit API.
package org.bukkit.event.player;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

public record PlayerBedLeaveEvent(Player player, Block bed) {
    public Player getPlayer() {
        return player;
    }

    public Block getBed() {
        return bed;
    }
}
