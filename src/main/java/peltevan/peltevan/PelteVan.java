/*
 * Plugin entry point that registers a new SleepListener when the plugin is enabled.
 */
package peltevan.peltevan;

import Listeners.SleepListener;

import org.bukkit.plugin.java.JavaPlugin;

public final class PelteVan extends JavaPlugin {

    @Override
    public void onEnable() {
        getServer().getPluginManager().registerEvents(new SleepListener(),this);
    }
    @Override
    public void onDisable() {

    }
}
