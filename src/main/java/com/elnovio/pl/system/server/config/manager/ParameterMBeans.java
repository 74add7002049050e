package com.elnovio.pl.system.server.config.manager;

import gw.api.system.ParameterKey;

import java.util.Collection;

/**
 * Access to the system parameter definitions and their values.
 */
public interface ParameterMBeans {
  /**
   * Gives access to parameter definitions by name and to typed get and set of parameter values.
   */
  ParameterKey getParameterByName(String parameterName);

  <T> T getParameterValue(ParameterKey<T> parameter);

  void setParameterValue(ParameterKey parameter, Object value);

  Collection<ParameterKey> getParameterDefinitions();
}
