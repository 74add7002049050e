package gw.api.startable;

import gw.lang.PublishInGosu;
import gw.pl.community.entity.User;
import gw.pl.persistence.core.Bundle;
import gw.pl.util.GWRunnable;

/**
 * Callback Handler for startable plugins
 */
@PublishInGosu
public interface StartablePluginCallbackHandler {
  /**
   * Returns the current state of the plugin as persisted in the database.
   * @return state of the plugin
   */
  public StartablePluginState getState();

  /**
   * Returns the most recent state of a plugin, comparing the supplied state with the
   * state recorded in the database.
   *
   * @param state state recorded by the caller in its memory
   * @return state of the plugin
   */
  public StartablePluginState getState(StartablePluginState state);

  /**
   * Sets the state of the plugin, committing it with the given bundle.
   * @param state state to be set
   */
  public void setState(Bundle bundle, StartablePluginState state);

  /**
   * Executes the given runnable
   *
   * @param _runnable runnable
   */
  public void execute(GWRunnable _runnable)
      throws Exception;

  /**
   * Executes the given runnable as the given user
   *
   * @param _runnable  runnable
   * @param user user Info
   */
  public void execute(GWRunnable _runnable,
                      User user) throws Exception;

  /**
   * Executes the given runnable as the user with the given public id
   *
   * @param _runnable  runnable
   * @param publicId publicId
   */
  public void execute(GWRunnable _runnable, String publicId)
      throws Exception;

  /**
   * Logs the given message
   *
   * @param message message
   */
  public void log(String message);

  /**
   * Logs the start of plugin in the log file
   *
   * @param pluginName pluginName
   */
  public void logStart(String pluginName);

  /**
   * Logs the shutdown of plugin  in the log file
   *
   * @param pluginName pluginName
   */
  public void logStop(String pluginName);
}
