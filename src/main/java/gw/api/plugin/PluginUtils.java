package gw.api.plugin;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.integration.plugins.PluginConfig;

import gw.api.startable.IStartablePlugin;
import gw.api.startable.StartablePluginState;
import gw.lang.PublishInGosu;
import gw.lang.reflect.IType;
import gw.pl.util.ArgCheck;

@PublishInGosu
public class PluginUtils {

  /**
   * Only startable plugins are checked; any other kind of plugin is reported as not started.
   *
   * @param type The type of the plugin.
   * @return True to indicate the plugin is started, false otherwise.
   */
  public static synchronized boolean isPluginStarted( final IType type ) {
    // A null type fails here with an argument error before any plugin lookup.
    ArgCheck.nonNull( type, "type" );
    String name = type.getRelativeName();
    PluginConfig pluginConfig = PLDependencies.getPluginConfig();
    // The cast below relies on this check; a non-startable plugin reports false rather than
    // failing the cast.
    if ( pluginConfig.isStartablePlugin( name ) ) {
      IStartablePlugin plugin = ( IStartablePlugin ) pluginConfig.getPlugin( name );
      return plugin.getState() == StartablePluginState.Started;
    }

    return false;
  }

}
