/*
 * Records where a drilldown came from and which entry of an IteratorData range the current
 * destination shows, so a page can step to neighbouring, parent or child entries. Each step copies
 * the template _destination and binds the chosen entry's value under _dataSymbolName, using the
 * node's data when the entry is a TreeNode. It then attaches a fresh context that holds the new
 * index. The next and previous scans skip entries whose bound destination cannot be visited.
 * Parent and child links exist only when the range is a HierarchicalIteratorDataListImpl.
 */
package com.elnovio.pl.web.navigation;

import com.elnovio.pl.web.iterator.data.HierarchicalIteratorDataListImpl;
import com.elnovio.pl.web.iterator.data.IteratorData;

import gw.api.tree.TreeNode;

public class DrilldownContext {
  private final Destination _destination;
  private final Destination _fromDestination;
  private final IteratorData _dataRange;
  private final String _dataSymbolName;
  private final int _currentDataIndex;

  public DrilldownContext(final Destination destination,
                          final Destination fromDestination,
                          final IteratorData dataRange,
                          final String dataSymbolName,
                          final int currentDataIndex) {
    _destination = destination;
    _fromDestination = fromDestination;
    _dataRange = dataRange;
    _dataSymbolName = dataSymbolName;
    _currentDataIndex = currentDataIndex;
  }

  private DrilldownContext copy(final int newIndex, final Destination d) {
    return new DrilldownContext(d, _fromDestination, _dataRange, _dataSymbolName, newIndex);
  }

  public String getDataSymbolName() {
    return _dataSymbolName;
  }

  int getCurrentDataIndex() {
    return _currentDataIndex;
  }

  /**
   * Copies _destination rather than changing it, so this context stays reusable; the returned
   * destination carries a context with the same range and symbol but the new index, so later
   * next/previous calls count from newIndex.
   */
  public Destination getDestination(final int newIndex) {
    Destination d = _destination.copy();
    Object value = _dataRange.getDisplayEntryValue(newIndex);
    if (value instanceof TreeNode) {
      value = ((TreeNode) value).getData();
    }
    d.setVariable(_dataSymbolName, value);
    d.setDrilldownContext(copy(newIndex, d));
    return d;
  }

  public Destination getFromDestination() {
    return _fromDestination;
  }

  public String getLocationId() {
    return _destination.getLocationId();
  }

  public int getIndexOfNextVisitableDestination() {
    int numEntries = _dataRange.getNumDisplayEntries();
    // Scans forward from the entry after the current one and returns the first index whose bound
    // copy can be visited, or -1 if none can; e.g. with current index 2 and 5 entries, only
    // indexes 3 and 4 are tried.
    for (int i = _currentDataIndex + 1; i < numEntries; i++) {
      Destination d = _destination.copy();
      Object value = _dataRange.getDisplayEntryValue(i);
      if (value instanceof TreeNode) {
        value = ((TreeNode) value).getData();
      }
      d.setVariable(_dataSymbolName, value);
      if (d.canVisit()) {
        return i;
      }
    }
    return -1;
  }

  public int getIndexOfPreviousVisitableDestination() {
    // Mirrors the forward scan, walking down to index 0.
    for (int i = _currentDataIndex - 1; i >= 0; i--) {
      Destination d = _destination.copy();
      Object value = _dataRange.getDisplayEntryValue(i);
      if (value instanceof TreeNode) {
        value = ((TreeNode) value).getData();
      }
      d.setVariable(_dataSymbolName, value);
      if (d.canVisit()) {
        return i;
      }
    }
    return -1;
  }

  IteratorData getDataRange() {
    return _dataRange;
  }

  public boolean hasParentLink() {
    return (_dataRange instanceof HierarchicalIteratorDataListImpl) &&
            ((HierarchicalIteratorDataListImpl) _dataRange).getParentData() != null;
  }

  public Destination getParentDestination() {
    Destination d = _destination.copy();
    // Assumes hasParentLink() is true; otherwise the cast or parent.getChildIndex fails.
    final HierarchicalIteratorDataListImpl parent = ((HierarchicalIteratorDataListImpl) _dataRange).getParentData();
    d.setVariable(_dataSymbolName, ((HierarchicalIteratorDataListImpl)_dataRange).getThisData());
    // The new context indexes into the parent range at this range's own position, so next/previous
    // then move among its siblings.
    d.setDrilldownContext(new DrilldownContext(_destination, _fromDestination, parent, _dataSymbolName, parent.getChildIndex(_dataRange)));
    return d;
  }

  public boolean hasChildLink() {
    return (_dataRange instanceof HierarchicalIteratorDataListImpl) &&
            ((HierarchicalIteratorDataListImpl) _dataRange).getFirstChildData(_currentDataIndex) != null;
  }

  public Destination getChildDestination() {
    Destination d = _destination.copy();
    HierarchicalIteratorDataListImpl child = ((HierarchicalIteratorDataListImpl) _dataRange).getChildData(_currentDataIndex);
    d.setVariable(_dataSymbolName, child.getDisplayEntryValue(0).getData());
    // A child context always starts at the child's first entry, index 0.
    d.setDrilldownContext(new DrilldownContext(_destination, _fromDestination, child, _dataSymbolName, 0));
    return d;
  }

  public boolean isHierarchical() {
    return _dataRange instanceof HierarchicalIteratorDataListImpl;
  }

  public void restoreSettingsToDestination(Destination d) {
    _dataRange.restoreSettingsToDestination(d);
  }
}
