/*
 * Singleton wrapper that forwards plugin lookups by interface or by name to the static Plugins
 * helper.
 */
package gw.plugin;

import com.elnovio.pl.system.integration.plugins.internal.InternalPlugin;

import gw.lang.PublishInGosu;

@PublishInGosu
public class PluginRegistry {

  /**
   * Built when the class loads; the class holds no other state, so all callers share it.
   */
  private static final PluginRegistry _pluginRegistry = new PluginRegistry();

  public static PluginRegistry getPluginRegistry() {
    return _pluginRegistry;
  }

  public <T extends InternalPlugin> T getPlugin(Class<T> pluginInterface) {
    return Plugins.get(pluginInterface);
  }

  public InternalPlugin getPluginByName(String pluginName) {
    return Plugins.get(pluginName);
  }

}
