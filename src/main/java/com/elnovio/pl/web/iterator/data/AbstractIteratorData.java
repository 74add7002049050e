/*
 * Base IteratorData that tracks only newly added entries in a lazily created list. The display
 * count, the new-entry test and the index check all derive from that list's size. Drilldown
 * delegates to getDisplayEntryValue, entry lookup returns this, and restoring settings passes the
 * subclass's settings to a Destination.
 */
package com.elnovio.pl.web.iterator.data;

import com.elnovio.pl.web.iterator.settings.IteratorWidgetSettings;
import com.elnovio.pl.web.iterator.settings.Paging;
import com.elnovio.pl.web.navigation.Destination;

import gw.pl.util.ArgCheck;

import java.util.ArrayList;
import java.util.List;

abstract class AbstractIteratorData implements IteratorData {
  /**
   * list of original (unwrapped) entry objects of newly-created entries.
   */
  private List<Object> _newEntryList;   

  public void addNewEntry(Object entryValue) {
    if (_newEntryList == null) {
      // instantiate lazily so read-only cases don't pay for this
      _newEntryList = new ArrayList<Object>();
    }
    _newEntryList.add(entryValue);
  }

  /**
   * Throws when the entry is absent, including when no entry was ever added and the list is still
   * null.
   */
  public void removeEntry(Object entryValue) {
    boolean removed = false;
    if (_newEntryList != null) {
      removed = _newEntryList.remove(entryValue);
    }
    if (!removed) {
      throw new IllegalArgumentException("entry not found: " + entryValue);
    }
  }
  
  /**
   * The default display count equals the new-entry count, so checkDisplayIndex accepts indexes 0
   * through size-1 of the new-entry list.
   */
  public int getNumDisplayEntries() {
    return getNumNewEntries();
  }
  
  public int getNumFilteredEntries() {
    return 0;
  }

  public Object getDisplayEntryValueForDrilldown( int absEntryIndex ) throws IllegalArgumentException {
    return getDisplayEntryValue( absEntryIndex );
  }

  public boolean hasNewEntries() {
    return getNumNewEntries() > 0;
  }

  public IteratorData getIteratorDataForEntry(Destination destination) {
    return this;
  }

  protected final int getNumNewEntries() {
    return ((_newEntryList == null) ? 0 : _newEntryList.size());
  }

  protected void checkDisplayIndex(int entryIndex) {
    if (entryIndex < 0 || entryIndex >= getNumDisplayEntries()) {
      throw new IllegalArgumentException("entry index " + entryIndex + "out of bounds; max entries = " + getNumDisplayEntries());
    }
  }

  protected final List getNewEntryList() {
    return _newEntryList;
  }
  
  abstract protected IteratorWidgetSettings getIteratorSetting(); 
  /**
   * Clamps the current page to the last page of the filtered entries. With 25 entries and page
   * size 10, ceil(2.5) is 3, so a current page of 5 becomes 3. With 0 entries the last page is
   * forced to 1. Because the base filtered count is 0, the page is clamped to 1 unless a subclass
   * overrides it.
   */
  protected void validateCurrentPage(Paging paging) {
    ArgCheck.nonNull(paging, "paging");
    
    final int numFilteredEntries = getNumFilteredEntries();
    int lastPageNumber = (int) Math.ceil((double)numFilteredEntries / paging.getPageSize());
    if (lastPageNumber == 0) {
      lastPageNumber = 1;
    }
    if (paging.getCurrentPage() > lastPageNumber) {
      paging.setCurrentPage(lastPageNumber);
    }
  }
  
  public void restoreSettingsToDestination(Destination destination) {
    destination.setIteratorSettingsToRestore(getIteratorSetting());
  }
}
