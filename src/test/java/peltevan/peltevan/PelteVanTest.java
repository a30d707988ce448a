/*
 * Checks what the plugin does when a player leaves a bed, through the stub server. leaveBed fires
 * the event for a fresh half-health player in a fresh world, outcome flattens player and world
 * state into one string, and outcomes collects the distinct strings over 2000 exits at time 0 that
 * sent one given message. The event reaches a listener only after loadPlugin, so tests expecting
 * an effect load the plugin first.
 */
package peltevan.peltevan;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerBedLeaveEvent;
import org.junit.jupiter.api.Test;

class PelteVanTest {
    private static final String DREAM = ChatColor.GREEN + "You had a dream this night";
    private static final String NIGHTMARE = ChatColor.RED + "You had a nightmare this night";
    // The untouched position and kick message, as outcome() shows them.
    private static final String AT = " (1.5, 64.0, 0.5) null ";
    /**
     * JUnit's default per-method lifecycle builds a new test instance, and so a new server, for
     * each test, so a listener registered by one test's loadPlugin never fires in another.
     */
    private final Server server = new Server();

    // A fresh player on half health at (1.5, 64, 0.5) leaves a bed at (0, 64, 0) in a fresh world.
    private Player leaveBed(long time) throws Exception {
        World world = new World(time);
        Player player = new Player(new Location(world, 1.5, 64, 0.5));
        // Half health lets both the healing outcome (20.0) and the damaging one (1.0) show up as
        // changes from 10.0.
        player.setHealth(10);
        server.getPluginManager().callEvent(new PlayerBedLeaveEvent(player, new Block(new Location(world, 0, 64, 0))));
        return player;
    }

    // Exp, health, effects, position and kick message, then the world's drops, spawns and thunder.
    private static String outcome(Player p) {
        World w = p.getWorld();
        // Field order must match the expected strings; an untouched exit reads "0 10.0 [] (1.5,
        // 64.0, 0.5) null {} {} false".
        return p.exp + " " + p.health + " " + p.effects + " " + p.getLocation() + " " + p.kickMessage + " "
                + w.drops + " " + w.spawns + " " + w.thundering;
    }

    // The outcomes seen over many bed exits at time 0 that brought the given message alone.
    private Set<String> outcomes(String message) throws Exception {
        server.loadPlugin();
        Set<String> seen = new HashSet<>();
        // The sets are compared exactly, so the loop must run often enough that every outcome the
        // plugin can pick turns up at least once.
        for (int i = 0; i < 2000; i++) {
            Player player = leaveBed(0);
            // Exits that sent the other message, or more than one message, are left out.
            if (player.messages.equals(List.of(message))) {
                seen.add(outcome(player));
            }
        }
        return seen;
    }

    @Test
    void loadingRegistersTheBedListener() throws Exception {
        // No listener is registered before loadPlugin, so leaving the bed sends nothing.
        assertEquals(List.of(), leaveBed(0).messages);
        server.loadPlugin();
        List<String> messages = leaveBed(0).messages;
        assertTrue(messages.equals(List.of(DREAM)) || messages.equals(List.of(NIGHTMARE)), messages.toString());
    }

    @Test
    void dreamHasTenOutcomes() throws Exception {
        assertEquals(Set.of(
                "50 10.0 []" + AT + "{} {} false",
                "0 10.0 [HERO_OF_THE_VILLAGE 12000/1]" + AT + "{} {} false",
                "0 10.0 []" + AT + "{(0.0, 64.0, 0.0)=[1 DIAMOND]} {} false",
                "0 10.0 []" + AT + "{(0.0, 64.0, 0.0)=[16 IRON_INGOT]} {} false",
                "0 10.0 []" + AT + "{(0.0, 64.0, 0.0)=[16 GOLD_INGOT]} {} false",
                "0 10.0 [SPEED 600/1, JUMP 600/1, REGENERATION 600/1]" + AT + "{} {} false",
                "0 10.0 []" + AT + "{} {(1.0, 66.0, 0.0)=[VILLAGER, VILLAGER, VILLAGER]} false",
                "0 10.0 []" + AT + "{(0.0, 64.0, 0.0)=[4 GOLDEN_APPLE]} {} false",
                "0 20.0 []" + AT + "{} {} false",
                "0 10.0 []" + AT + "{} {} true"), outcomes(DREAM));
    }

    @Test
    void nightmareHasTenOutcomes() throws Exception {
        // Only the levitation outcome moves the player, to (1.0, 77.0, 0.0), and only the scare
        // outcome sets a kick message in place of null.
        assertEquals(Set.of(
                "0 10.0 [BLINDNESS 200/1]" + AT + "{} {(1.0, 66.0, 0.0)=[ZOMBIE, ZOMBIE, ZOMBIE, ZOMBIE, ZOMBIE]} false",
                "0 10.0 [BLINDNESS 100/1, SLOW 100/1]" + AT + "{} {(1.5, 64.0, 0.5)=[LIGHTNING, LIGHTNING, LIGHTNING, LIGHTNING]} false",
                "0 10.0 [SLOW_DIGGING 600/1]" + AT + "{} {} false",
                "0 10.0 []" + AT + "{} {(1.5, 64.0, 0.5)=[RAVAGER]} false",
                "0 10.0 [HARM 40/0, BLINDNESS 100/1, WEAKNESS 100/0]" + AT + "{} {} false",
                "0 10.0 [LEVITATION 100/2] (1.0, 77.0, 0.0) null {} {(1.0, 66.0, 0.0)=[PRIMED_TNT]} false",
                "0 10.0 [] (1.5, 64.0, 0.5) You were too scared {} {} false",
                "0 1.0 []" + AT + "{} {} false",
                "0 10.0 []" + AT + "{} {(1.0, 66.0, 0.0)=[CREEPER, CREEPER, CREEPER]} false",
                "0 10.0 [BAD_OMEN 200/0]" + AT + "{} {(1.0, 66.0, 0.0)=[CAVE_SPIDER, CAVE_SPIDER, CAVE_SPIDER, CAVE_SPIDER]} false"),
                outcomes(NIGHTMARE));
    }

    @Test
    void otherTimesLeaveAllUntouched() throws Exception {
        server.loadPlugin();
        // At time 13000 the listener must leave player and world as they were, unlike time 0.
        Player player = leaveBed(13000);
        assertEquals(List.of(), player.messages);
        assertEquals("0 10.0 []" + AT + "{} {} false", outcome(player));
    }
}
