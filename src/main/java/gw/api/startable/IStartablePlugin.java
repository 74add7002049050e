package gw.api.startable;

import com.elnovio.pl.system.integration.plugins.internal.InternalPlugin;
import com.elnovio.pl.system.integration.plugins.internal.MultiplePlugin;

import gw.lang.PublishInGosu;

/**
 * A root interface for Startable plugins
 */
@PublishInGosu
@MultiplePlugin
public interface IStartablePlugin extends InternalPlugin {

  /**
   * Called to start the service.
   * @param callbackHandler    callback handler
   * @param commitOnFailureToStart   If true, the database changes will be committed even
   *                                 if the plugin fails to start
   */
  public void start(StartablePluginCallbackHandler callbackHandler, boolean commitOnFailureToStart) throws Exception;

  /**
   * Called to stop the service.
   */
  public void stop(boolean force);

  /**
   * Returns the state of the plugin
   */
  public StartablePluginState getState();

}
