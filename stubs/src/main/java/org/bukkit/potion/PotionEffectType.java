// Stand-in for the Minecraft server's Bukkit API.
package org.bukkit.potion;

public enum PotionEffectType {
    HERO_OF_THE_VILLAGE, SPEED, JUMP, REGENERATION, BLINDNESS, SLOW, SLOW_DIGGING, HARM, WEAKNESS, LEVITATION, BAD_OMEN
}
