/*
 * Adapts a persistence key to the external Key type. It passes the key's value and the relative
 * names of its type and root type to the superclass, and keeps the original for getKey. Two
 * ExternalKeyImpl instances are equal when their wrapped keys are equal; against any other Key,
 * equality compares root type name and value.
 */
package com.elnovio.pl.system.entity.external;

import gw.pl.external.entity.Key;

/**
 * External key that wraps an internal persistence key.
 */
class ExternalKeyImpl extends Key {

  private gw.pl.persistence.core.Key _key;

  public ExternalKeyImpl(gw.pl.persistence.core.Key key) {
    super(key.getValue(), key.getType().getRelativeName(), key.getRootType().getRelativeName());
    _key = key;
  }

  public gw.pl.persistence.core.Key getKey() {
    return _key;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj instanceof ExternalKeyImpl) {
      return _key.equals(((ExternalKeyImpl) obj)._key);
    } else if (obj instanceof Key) {
      // comparison with external keys is allowed
      Key otherKey = (Key) obj;
      return this.getRootTypeName().equals(otherKey.getRootTypeName()) && this.getValue() == otherKey.getValue();
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    return _key.hashCode();
  }

  @Override
  public String toString() {
    return _key.toString();
  }
}
