/*
 * Clickable group of unsaved-work entries. Entries are created lazily by index, using this id
 * extended by the index string, and cached per group.
 */
package gw.smoketest.platform.web;

import gw.testharness.ISmokeTest;

import java.util.HashMap;
import java.util.Map;

public class UnsavedWorkEntryGroupElement extends ClickableActionElement {
  public UnsavedWorkEntryGroupElement(ISmokeTest helper, PCFElementId id) {
    super(helper, id);
  }

  private Map<Integer, UnsavedWorkEntryElement> _entryMap = new HashMap<Integer, UnsavedWorkEntryElement>();

  public UnsavedWorkEntryElement entry(int i) {
    // A negative index returns null before the cache is touched.
    if (i < 0) return null;
    UnsavedWorkEntryElement tmpValue = this._entryMap.get(i);
    if (tmpValue == null) {
      // Each index maps to one entry object for this group's life, since the map is never cleared.
      tmpValue = new UnsavedWorkEntryElement(getHelper_internal(), getNewId().newElementId(String.valueOf(i)));
      _entryMap.put(i, tmpValue);
    }
    return tmpValue;
  }

}
