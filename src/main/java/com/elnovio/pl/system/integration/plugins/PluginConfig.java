package com.elnovio.pl.system.integration.plugins;

import com.elnovio.pl.system.dependency.Startable;
import com.elnovio.pl.system.integration.plugins.internal.InternalPlugin;
import com.elnovio.pl.system.server.config.manager.PluginTemplate;

import gw.api.startable.IStartablePlugin;
import gw.lang.reflect.java.IJavaClassInfo;

import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * Lookups by Class use the interface's short class name as the plugin name.
 */
public interface PluginConfig extends Startable {

    /**
     * Get a plugin object for the given plugin name.
     *
     * @param name The plugin name
     * @return The plugin object
     */
    public InternalPlugin getPlugin( String name );

    /**
     * Get a plugin object for the given plugin interface
     *
     * @param <T> The plugin class
     * @param pluginInterface The plugin interface; must be the same as the plugin interface in the configuration file.
     * @return The plugin object
     */
    public <T extends InternalPlugin> T getPlugin(Class<T> pluginInterface);

    /**
     * Returns one definition per template declaring this interface; entries can be null if a
     * template fails to load.
     */
    public List<PluginDef> getPlugins(Class<? extends InternalPlugin> pluginInterface);

    public List<PluginDef> getStartablePlugins();

    public boolean isStartablePlugin(String name);

    public boolean isPluginEnabled(String name);

    public boolean isPluginEnabled(Class<? extends InternalPlugin> pluginInterface); 

    public boolean isStartablePluginStarted(Class<? extends IStartablePlugin> pluginInterface);

    /**
     * Replaces any definition already held under the same name.
     */
    public void addPluginDef( PluginDef pluginDef );
    
    public PluginDef removePluginDef( String pluginDefName );
    
    public PluginDef getPluginDef( String name );

      public PluginDef getPluginDef(Class<? extends InternalPlugin> pluginInterface);

    public Collection getPluginDefs();

    public IJavaClassInfo getPluginInterface( String name );

    public Set<String> getAllRegisteredPluginNames();

    public IJavaClassInfo getPluginInterfaceByRegisteredName( String registeredInterfaceName );

    public String getInterfaceName( IJavaClassInfo pluginInterface );

    // config manager support
    public Collection<PluginTemplate> getPluginTemplates();
}
