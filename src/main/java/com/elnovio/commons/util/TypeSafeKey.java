/*
 * Base for key objects that register themselves at construction: the keyless constructor stores
 * the key under itself, the keyed one under its non-null keyData, and toString shows keyData when
 * present.
 */
package com.elnovio.commons.util;

import gw.pl.util.ArgCheck;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings({"AbstractClassWithoutAbstractMethods"})
public abstract class TypeSafeKey implements Serializable {

  private Object _keyData = null;

  protected TypeSafeKey() {}

  protected TypeSafeKey(HashMap keyMap) {
    _keyData = null;
    keyMap.put(this, this);
  }

  protected TypeSafeKey(Map keyMap, Object keyData) {
    ArgCheck.nonNull(keyData, "keyData");
    _keyData = keyData;
    keyMap.put(keyData, this);
  }

  protected Object getKeyData() {
    return _keyData;
  }

  public String toString() {
    if (_keyData != null) {
      return _keyData.toString();
    }
    else {
      return super.toString();
    }
  }
}
