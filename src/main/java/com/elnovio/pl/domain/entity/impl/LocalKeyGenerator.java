/*
 * Hands out entity keys from a per-instance counter that starts at -1 and only counts down, so
 * every key it makes is negative.
 */
package com.elnovio.pl.domain.entity.impl;

import com.elnovio.pl.system.bundle.KeyGenerator;

import gw.entity.IEntityType;
import gw.pl.persistence.core.Key;

public class LocalKeyGenerator implements KeyGenerator {
  long _nextId = -1;

  @Override
  public Key getNextID(IEntityType mapping) {
    return new Key(mapping, _nextId--);
  }

  @Override
  public Key getNextIDRange(IEntityType mapping, int numIDs) {
    Key returnKey = getNextID(mapping);
    // Example: with _nextId at -1 and numIDs 3, the call returns -1, skips -2 to -4, and the next
    // key is -5.
    _nextId -= numIDs;
    return returnKey;
  }
}
