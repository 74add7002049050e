/*
 * Assigns IDs to new typecodes by splitting the integer space at _startExternal: non-extension
 * codes get IDs in the lower range and extension codes get IDs above it. mintTypeKeyIDs first
 * scans the existing IDs in the map to find the highest one in each range, then hands out
 * consecutive IDs in list order.
 */
package com.elnovio.pl.system.database.typelist;

import com.elnovio.commons.typelist.TypeKeyImpl;
import com.elnovio.pl.system.typelist.TypeKeyIDFactory;
import com.elnovio.pl.system.typelist.TypeKeyIDMap;

import gw.entity.TypeKey;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class DBTypeKeyIDFactory implements TypeKeyIDFactory {
  private int _startExternal;
  private int _startInternal;

  public DBTypeKeyIDFactory(int startInternal, int startExternal) {
    _startInternal = startInternal;
    _startExternal = startExternal;

    // Equal values are rejected too, so _startInternal is always strictly below _startExternal.
    if (startInternal >= startExternal) {
      throw new IllegalArgumentException("Internal IDs cannot come before external IDs");
    }
  }

  /**
   * {@inheritDoc}
   *
   * New internal typecodes get IDs after the highest existing ID below _startExternal; new
   * extension typecodes get IDs after the highest existing ID above _startExternal.
   */
  public List mintTypeKeyIDs(List typeKeys, TypeKeyIDMap idMap) {
    // The maxima start at the configured bounds, so the first internal ID minted for an empty map
    // is _startInternal + 1. Example: bounds 0 and 10000, existing IDs {3, 7, 10002}; the scan
    // leaves 7 and 10002, and minting [core, ext, core] returns [8, 10003, 9].
    int maxInternal = _startInternal;
    int maxExternal = _startExternal;
    Iterator ids = idMap.getIds().iterator();
    while (ids.hasNext()) {
      Integer id = (Integer) ids.next();
      // An ID exactly equal to _startExternal matches neither branch and is ignored, as are IDs
      // below _startInternal.
      if (id < _startExternal && id > maxInternal) {
        maxInternal = id;
      } else if (id > _startExternal && id > maxExternal) {
        maxExternal = id;
      }
    }

    List newIDs = new ArrayList();
    for (int i = 0; i < typeKeys.size(); i++) {
      TypeKey typeKey = (TypeKey) typeKeys.get(i);
      Integer id;
      // Every element must be a TypeKeyImpl, or the cast throws ClassCastException.
      if (!((TypeKeyImpl) typeKey).isExtension()) {
        id = ++maxInternal;
      } else {
        id = ++maxExternal;
      }
      // Entry i of the result is the ID for typeKeys.get(i).
      newIDs.add(id);
    }
    return newIDs;
  }

}
