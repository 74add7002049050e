package com.elnovio.pl.system.integration.messaging.events;

import gw.lang.PublishInGosu;
import gw.pl.messaging.SessionTool;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.HashMap;

/**
 * Rules use this to share values among events of one destination within a single generation pass.
 */
@PublishInGosu
public class SessionMarker implements SessionTool {
  private HashMap<Object, Object> _tempMap = null;
  private Bundle _bundle = null;

  public SessionMarker(Bundle bundle) {
    _bundle = bundle;
  }

  /**
   * Add an object to the temporary map by key.
   *
   * @param key   - object key used to find object again.
   * @param value - object that is stored by key
   */
  @Override
  public void addToTempMap(final Object key, final Object value) {
    if (_tempMap == null) {
      _tempMap = new HashMap<Object, Object>();
    }

    _tempMap.put(key, value);
  }

  /**
   * Finds an object in the temporary map by key. Returns null if object not found.
   *
   * @param key - the key of the object to find
   * @return the object
   */
  @Override
  public Object getFromTempMap(final Object key) {
    // Any bean read back is added to the marker's bundle so later changes to it are tracked there.
    Object obj = (_tempMap == null) ? null : _tempMap.get(key);
    if (obj instanceof KeyableBean) {
      // Add the found bean to the bundle.
      _bundle.add((KeyableBean) obj);
    }
    return obj;
  }
}
