/*
 * Presents the rows of a page iterator as a read-only List whose elements are built lazily. The
 * get method builds an entry on first request through the supplied creator, hands it the parent id
 * extended by the index, and caches it per index. The size method asks the helper for the live
 * entry count on every call.
 */
package gw.smoketest.platform.web;

import com.elnovio.commons.smoketest.ISmokeTestHelperInternal;

import gw.testharness.ISmokeTest;

import java.util.AbstractList;
import java.util.HashMap;
import java.util.Map;

public class IteratorEntries<E> extends AbstractList<E> {
  private ISmokeTestHelperInternal _helper;
  private PCFElementId _parentId;
  private NewEntryCreator<E> _creator;
  /**
   * Cache of built entries keyed by row index. Entries are never removed, so a later get for the
   * same index returns the same object.
   */
  private Map<Integer, E> _entryMap = new HashMap<>();

  public IteratorEntries(ISmokeTest sHelper, PCFElementId sParentId, NewEntryCreator<E> creator) {
    _helper = (ISmokeTestHelperInternal) sHelper;
    _parentId = sParentId;
    _creator = creator;
  }

  @Override
  public E get(int i) {
    // For example, get(2) under parent A:B builds the entry with id A:B:2, and later get(2) calls
    // reuse it.
    E tmpVal = _entryMap.get(i);
    if (tmpVal == null) {
      tmpVal = _creator.create(_helper, _parentId.newElementId(String.valueOf(i)));
      _entryMap.put(i, tmpVal);
    }
    return tmpVal;
  }

  @Override
  public int size() {
    // The count is not cached, so it follows the current page contents.
    return _helper.getNumEntries(_parentId);
  }

  protected PCFElementId getParentId() {
    return _parentId;
  }

  protected ISmokeTestHelperInternal getSmokeTest() {
    return _helper;
  }
}
