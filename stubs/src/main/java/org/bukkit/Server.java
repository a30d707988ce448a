// Stand-in for the Minecraft server's Bukkit API.
package org.bukkit;

import java.io.InputStream;
import java.util.Properties;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerBedLeaveEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    private final PluginManager pluginManager = new PluginManager();

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    // Creates the class that plugin.yml's main: names, gives it this server and enables it.
    public void loadPlugin() throws Exception {
        Properties description = new Properties();
        // plugin.yml's flat "key: value" lines read as properties.
        try (InputStream in = Server.class.getResourceAsStream("/plugin.yml")) {
            description.load(in);
        }
        // Only main is read here; Bukkit also requires name and version.
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.getProperty("main")).getDeclaredConstructor().newInstance();
        plugin.setServer(this);
        plugin.onEnable();
    }

    // For each time given, a fresh player leaves a bed in a fresh world at that time.
    public static void main(String[] args) throws Exception {
        Server server = new Server();
        server.loadPlugin();
        for (String time : args) {
            World world = new World(Long.parseLong(time));
            Player player = new Player(new Location(world, 1, 64, 0));
            server.pluginManager.callEvent(new PlayerBedLeaveEvent(player, new Block(new Location(world, 0, 64, 0))));
            System.out.println("time " + time + ": " + player + ", " + world);
        }
    }
}
