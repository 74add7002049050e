package gw.api.startable;

import gw.lang.PublishInGosu;

/**
 * The states of a Startable plugin.
 */
@PublishInGosu
public enum StartablePluginState {
  /**
   * Only two states exist; every plugin is either stopped or started.
   */
  Stopped,
  Started
}
