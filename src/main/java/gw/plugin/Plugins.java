/*
 * Static helper that fetches the plugin configuration from the dependency holder on each call and
 * asks it for a plugin or its enabled state, by interface or by name.
 */
package gw.plugin;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.integration.plugins.internal.InternalPlugin;

import gw.lang.PublishInGosu;

@PublishInGosu
public class Plugins {
  /**
   * The private constructor blocks instances, since every member is static.
   */
  private Plugins() {
  }

  public static <T extends InternalPlugin> T get(Class<T> pluginInterface) {
    return PLDependencies.getPluginConfig().getPlugin(pluginInterface);
  }

  public static InternalPlugin get(String pluginName) {
    return PLDependencies.getPluginConfig().getPlugin(pluginName);
  }

  public static boolean isEnabled(Class<? extends InternalPlugin> pluginInterface) {
    return PLDependencies.getPluginConfig().isPluginEnabled(pluginInterface);
  }

  public static boolean isEnabled(String pluginName) {
    return PLDependencies.getPluginConfig().isPluginEnabled(pluginName);
  }

}
