/*
 * Receives a parameter's name with old and new values around a change.
 */
package com.elnovio.pl.system.server.config.manager;

interface ParamChangeCallback {

  boolean before(String paramName, Object oldValue, Object newValue);

  void after(String paramName, Object oldValue, Object newValue);
}
