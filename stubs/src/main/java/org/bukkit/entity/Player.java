// Stand-in for the Minecraft server's Bukkit API.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.potion.PotionEffect;

public class Player {
    public final List<String> messages = new ArrayList<>();
    public final List<PotionEffect> effects = new ArrayList<>();
    public int exp;
    public double health = 20;
    public String kickMessage;
    private Location location;

    public Player(Location location) {
        this.location = location;
    }

    public void sendMessage(String message) {
        messages.add(message);
    }

    public void giveExp(int amount) {
        exp += amount;
    }

    /**
     * Accepts any value; Bukkit throws IllegalArgumentException outside zero to the maximum
     * health.
     */
    public void setHealth(double health) {
        this.health = health;
    }

    public void addPotionEffect(PotionEffect effect) {
        effects.add(effect);
    }

    public World getWorld() {
        return location.world();
    }

    public Location getLocation() {
        return location;
    }

    public void teleport(Location location) {
        this.location = location;
    }

    /**
     * Only records the message; Bukkit disconnects the player.
     */
    public void kickPlayer(String message) {
        kickMessage = message;
    }

    @Override
    public String toString() {
        return "messages " + messages + ", exp " + exp + ", health " + health + ", effects " + effects + ", at " + location + ", kicked " + kickMessage;
    }
}
