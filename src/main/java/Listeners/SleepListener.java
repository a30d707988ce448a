/*
 * Rolls a random dream or nightmare for a player who leaves a bed, but only when the bed's world
 * time reads exactly 0 at that moment. One roll picks dream or nightmare with equal odds, and a
 * second roll picks one of ten outcomes in that branch. Dreams give rewards such as experience,
 * items, buffs, villagers or healing; nightmares spawn hostile mobs, lightning or TNT, apply
 * harmful effects, or kick the player. The class keeps no state, so every event builds its own
 * items and rolls afresh.
 */
package Listeners;

import java.util.Random;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerBedLeaveEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class SleepListener implements Listener {
    @EventHandler
    public void onSleepEvent(PlayerBedLeaveEvent e) {
        // All four reward stacks are built on every call, even when a nightmare or a non-item
        // outcome is rolled.
        ItemStack diamond = new ItemStack(Material.DIAMOND);
        ItemStack iron = new ItemStack(Material.IRON_INGOT,16);
        ItemStack gold = new ItemStack(Material.GOLD_INGOT,16);
        ItemStack goldenApples = new ItemStack(Material.GOLDEN_APPLE,4);
        Player p = e.getPlayer();
        // The point sits two blocks above the player's block position and is used for mob,
        // villager and TNT spawns; lightning and the ravager use the player's exact location
        // instead.
        Location spawnLocation = new Location(p.getWorld(),p.getLocation().getBlockX(),p.getLocation().getBlockY()+2,p.getLocation().getBlockZ());
        // Two independent rolls: nextInt(2) gives 0 or 1, and nextInt(10) gives 0 to 9, so each
        // specific dream or nightmare outcome has a 1 in 20 chance.
        int dreamOrNightmare = new Random().nextInt(2);
        int outcome = new Random().nextInt(10);
        // This is an exact match, so a bed leave at any other world time skips everything,
        // including the message.
        if(e.getBed().getWorld().getTime() == 0){
            if(dreamOrNightmare == 0) {
                p.sendMessage(ChatColor.GREEN + "You had a dream this night");
                if(outcome == 1){
                    p.giveExp(50);
                }
                else if(outcome == 2){
                    // 600*20 ticks is 12000 ticks, or ten minutes at 20 ticks per second, and
                    // amplifier 1 means level II.
                    p.addPotionEffect(new PotionEffect(PotionEffectType.HERO_OF_THE_VILLAGE,600*20,1));
                }
                else if(outcome == 3){
                    e.getBed().getWorld().dropItemNaturally(e.getBed().getLocation(),diamond);
                }
                else if(outcome == 4){
                    e.getBed().getWorld().dropItemNaturally(e.getBed().getLocation(),iron);
                }
                else if(outcome == 5){
                    e.getBed().getWorld().dropItemNaturally(e.getBed().getLocation(),gold);
                }
                else if(outcome == 6){
                    // Unlike the ten-minute effect above, 600 here is not multiplied by 20, so
                    // these three effects last 600 ticks, or 30 seconds.
                    p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED,600,1));
                    p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP,600,1));
                    p.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION,600,1));
                }
                else if(outcome == 7){
                    e.getBed().getWorld().spawnEntity(spawnLocation, EntityType.VILLAGER);
                    e.getBed().getWorld().spawnEntity(spawnLocation,EntityType.VILLAGER);
                    e.getBed().getWorld().spawnEntity(spawnLocation, EntityType.VILLAGER);
                }
                else if(outcome == 8){
                    e.getBed().getWorld().dropItemNaturally(e.getBed().getLocation(),goldenApples);
                }
                else if(outcome == 9){
                    // Health is counted in half-hearts, so 20 equals ten hearts.
                    p.setHealth(20);
                }
                else if(outcome == 0){
                    p.getWorld().setThundering(true);
                }
            }
            // A separate if rather than an else works because dreamOrNightmare is either 0 or 1,
            // so only one branch runs.
            if(dreamOrNightmare == 1){
                p.sendMessage(ChatColor.RED + "You had a nightmare this night");
                if(outcome == 1){
                    e.getBed().getWorld().spawnEntity(spawnLocation, EntityType.ZOMBIE);
                    e.getBed().getWorld().spawnEntity(spawnLocation, EntityType.ZOMBIE);
                    e.getBed().getWorld().spawnEntity(spawnLocation, EntityType.ZOMBIE);
                    e.getBed().getWorld().spawnEntity(spawnLocation, EntityType.ZOMBIE);
                    e.getBed().getWorld().spawnEntity(spawnLocation, EntityType.ZOMBIE);
                    p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS,10*20,1));
                }
                else if(outcome == 2){
                    // Each strike lands on the player's own position, so all four bolts hit where
                    // the player stands.
                    e.getBed().getWorld().spawnEntity(p.getLocation(),EntityType.LIGHTNING);
                    e.getBed().getWorld().spawnEntity(p.getLocation(),EntityType.LIGHTNING);
                    e.getBed().getWorld().spawnEntity(p.getLocation(),EntityType.LIGHTNING);
                    e.getBed().getWorld().spawnEntity(p.getLocation(),EntityType.LIGHTNING);
                    p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS,5*20,1));
                    p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW,5*20,1));
                }
                else if(outcome == 3){
                    p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_DIGGING,600,1));
                }
                else if(outcome == 4){
                    e.getBed().getWorld().spawnEntity(p.getLocation(), EntityType.RAVAGER);
                }
                else if(outcome == 5){
                    // HARM deals instant damage, and amplifier 0 means level I.
                    p.addPotionEffect(new PotionEffect(PotionEffectType.HARM,2*20,0));
                    p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS,5*20,1));
                    p.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS,5*20,0));
                }
                else if(outcome == 6){
                    // The player is moved 13 blocks straight up, and levitation III then lifts
                    // them further.
                    Location location = new Location(p.getWorld(),p.getLocation().getBlockX(),p.getLocation().getBlockY()+13,p.getLocation().getBlockZ());
                    p.teleport(location);
                    p.addPotionEffect(new PotionEffect(PotionEffectType.LEVITATION,5*20,2));
                    // spawnLocation was computed before the teleport, so the TNT appears two
                    // blocks above the player's original spot, far below where they now float.
                    e.getBed().getWorld().spawnEntity(spawnLocation,EntityType.PRIMED_TNT);

                }
                else if(outcome == 7){
                    p.kickPlayer("You were too scared");
                }
                else if(outcome == 8){
                    // This leaves the player with half a heart, however much health they had
                    // before.
                    p.setHealth(1);
                }
                else if(outcome == 9){
                    e.getBed().getWorld().spawnEntity(spawnLocation, EntityType.CREEPER);
                    e.getBed().getWorld().spawnEntity(spawnLocation, EntityType.CREEPER);
                    e.getBed().getWorld().spawnEntity(spawnLocation, EntityType.CREEPER);
                }
                else if(outcome == 0){
                    e.getBed().getWorld().spawnEntity(spawnLocation, EntityType.CAVE_SPIDER);
                    e.getBed().getWorld().spawnEntity(spawnLocation, EntityType.CAVE_SPIDER);
                    e.getBed().getWorld().spawnEntity(spawnLocation, EntityType.CAVE_SPIDER);
                    e.getBed().getWorld().spawnEntity(spawnLocation, EntityType.CAVE_SPIDER);
                    p.addPotionEffect(new PotionEffect(PotionEffectType.BAD_OMEN,10*20,0));
                }
            }


        }

    }
}
