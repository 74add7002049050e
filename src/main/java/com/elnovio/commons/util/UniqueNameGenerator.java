/*
 * Hands out names unique per generator by counting how often each root has been requested.
 */
package com.elnovio.commons.util;

import java.util.HashMap;

public class UniqueNameGenerator {
  private HashMap<CharSequence, Name> _takenNames = new HashMap<CharSequence, Name>();

  public Name getName(CharSequence attributeName) {
    Name retValue = _takenNames.get(attributeName);
    if (retValue == null) {
      retValue = new Name(attributeName, 0);
      _takenNames.put(attributeName, retValue);
    } else {
      // Each repeat bumps the stored id, so three requests for "x" print as "x", "x1", "x2", since
      // id 0 prints as the bare root.
      retValue = new Name(attributeName, retValue._uniqueId + 1);
      _takenNames.put(attributeName, retValue);
    }
    return retValue;
  }

  public static class Name {
    private CharSequence _rootName;
    private int _uniqueId;

    public Name(CharSequence rootName, int uniqueId) {
      _rootName = rootName;
      _uniqueId = uniqueId;
    }

    @Override
    public String toString() {
      return _rootName.toString() + (_uniqueId == 0 ? "" : _uniqueId) + "";
    }
  }
}
