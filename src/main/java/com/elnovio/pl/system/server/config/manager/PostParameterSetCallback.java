package com.elnovio.pl.system.server.config.manager;

/**
 * Notified only after a value was actually stored.
 */
public interface PostParameterSetCallback {

  /**
   * Post-processing callback when parameter is successfully set.
   */
  void parameterSet(String parameter, Object oldValue, Object newValue);
}
