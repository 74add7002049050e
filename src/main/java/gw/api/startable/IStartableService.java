package gw.api.startable;

import gw.api.system.server.Runlevel;

/**
 * Controls startable plugins, either by runlevel or individually by name.
 */
public interface IStartableService {

  /**
   * Starts the plugins registered for the given runlevel.
   */
  void startPluginsAtRunlevel(Runlevel runlevel);

  /**
   * Stops the plugins registered for the given runlevel.
   */
  void stopPluginsAtRunlevel(Runlevel runlevel);

  StartablePluginState getPluginState(String name);

  void startPlugin(String name);

  void stopPlugin(String name);

  /**
   * Checks whether the named plugin is configured as a startable plugin.
   */
  boolean isStartablePlugin(String name);
}
