package com.elnovio.pl.system.server.config.manager;

import com.elnovio.pl.system.dependency.Startable;
import com.elnovio.pl.system.server.config.Mimetypemapping;
import com.elnovio.pl.system.server.config.Tablegroup;
import com.elnovio.pl.system.server.config.VelocityParam;

import gw.api.system.ParameterKey;

import java.util.Collection;
import java.util.List;

public interface SystemConfiguration extends ParameterMBeans, Startable {

  /**
   * Retrieve a parameter value for a given key.
   *
   * @param <T> generic return type
   * @return return type
   */
  @Override
  <T> T getParameterValue(ParameterKey<T> key);

  /**
   * Overwrites the value of a configuration parameter.
   *
   * @param name  key of the parameter to set
   * @param value value to set it to
   */
  @Override
  void setParameterValue(ParameterKey name, Object value)
    throws IllegalArgumentException;


  /**
   * Get a collection of parameterKeys. This is used to retrieve all possible definitions for parameters.
   *
   * @return all parameter definitions
   */
  @Override
  Collection<ParameterKey> getParameterDefinitions();

  VelocityParam[] getVelocityParam();

  Mimetypemapping getMimeTypeMapping();

  List<Tablegroup> getTablegroups();

  /**
   * Callbacks are registered per parameter key; the matching unregister methods take the same key
   * and callback instance.
   */
  void registerPostCallback(ParameterKey name, PostParameterSetCallback callback);

  void registerPreCallback(ParameterKey name, PreParameterSetCallback callback);

  void unregisterPreCallback(ParameterKey name, PreParameterSetCallback callback);

  void unregisterPostCallback(ParameterKey name, PostParameterSetCallback callback);

  /**
   * Lookup a parameter by name
   */
  @Override
  ParameterKey getParameterByName(String paramName);

  /**
   * Set the behavior to allow collection of all errors (instead of exception).
   */
  void setLogErrors(boolean logErrors);

}
