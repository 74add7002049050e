package com.elnovio.pl.system.gosu.entity;

import com.elnovio.pl.system.dependency.Startable;

import gw.pl.scriptparameter.entity.ScriptParameter;

/**
 * Looks up script parameters by name; started through the Startable lifecycle.
 */
public interface ScriptParameterCache extends Startable {

  /**
   * Given the name of a parameter, finds the corresponding script parameter
   */
  public ScriptParameter getScriptParameterByName(String parameterName);

}
