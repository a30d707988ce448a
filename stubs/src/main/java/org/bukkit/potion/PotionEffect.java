// Stand-in for the Minecraft server's Bukkit API.
package org.bukkit.potion;

public record PotionEffect(PotionEffectType type, int duration, int amplifier) {
    @Override
    public String toString() {
        return type + " " + duration + "/" + amplifier;
    }
}
