package com.elnovio.pl.system.server.config.manager;

/**
 * Returning false stops the new value from being stored.
 */
public interface PreParameterSetCallback {

  /**
   * Pre-processing callback before a parameter is set (gives a chance to refuse)
   *
   * @return boolean - true if the parameter setting was accepted
   */
  boolean parameterSet(String parameter, Object oldValue, Object newValue);

}
