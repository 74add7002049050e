/*
 * Action giving access to groups of unsaved-work entries by index. Groups are built on first
 * request, with ids formed from this id plus the index string, and cached.
 */
package gw.smoketest.platform.web;

import gw.testharness.ISmokeTest;

import java.util.HashMap;
import java.util.Map;

public class UnsavedWorkElement extends ActionElement {
  public UnsavedWorkElement(ISmokeTest helper, PCFElementId id) {
    super(helper, id);
  }

  private Map<Integer, UnsavedWorkEntryGroupElement> _grpMap = new HashMap<Integer, UnsavedWorkEntryGroupElement>();

  public UnsavedWorkEntryGroupElement group(int i) {
    // Negative indexes return null and create nothing.
    if (i < 0) return null;
    UnsavedWorkEntryGroupElement tmpValue = _grpMap.get(i);
    if (tmpValue == null) {
      // The cached instance is reused, so repeated group(i) calls return the same object.
      tmpValue = new UnsavedWorkEntryGroupElement(getHelper_internal(), getNewId().newElementId(String.valueOf(i)));
      _grpMap.put(i, tmpValue);
    }
    return tmpValue;
  }
}
