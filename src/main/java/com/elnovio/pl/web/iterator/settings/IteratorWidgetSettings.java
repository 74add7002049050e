/*
 * Holds the per-iterator user state: up to two user-chosen sort settings, group settings, named
 * filters and paging. It also holds the type-system checksum taken at creation, so a cache can
 * refuse stale settings. Clicks go through selectPrimarySort and selectSecondarySort, which
 * reverse direction on a repeated click and trim the sort list to one or two entries.
 * setSortSetting can leave null gaps, so each reader of the sort list first calls
 * collapseSortSettings. Sort values are compared by the code string of each call, using the
 * original sort value for sort method calls.
 */
package com.elnovio.pl.web.iterator.settings;

import com.elnovio.pl.system.filters.BeanBasedQueryFilter;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.types.WidgetSortDirection;
import com.elnovio.pl.web.iterator.IteratorWidget;
import com.elnovio.pl.web.listview.cell.SortArgExpression;
import com.elnovio.pl.web.panel.toolbar.TableFilterWrapper;
import com.elnovio.pl.web.render.html.ImageConstants;
import com.elnovio.pl.web.render.html.WebImage;

import gw.lang.reflect.TypeSystem;
import gw.pl.util.ArgCheck;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

/**
 * Represents all of the user-set customizable configurations of the iterator that
 * may be maintained over requests. Mostly intended to capture the state of
 * column sorting.
 */
public class IteratorWidgetSettings {
  /**
   * Captured at construction and compared by the cache before storing, so settings built before a
   * type-system refresh are not kept.
   */
  private int                                 _typeSystemChecksum;
  private List<SortSetting>                   _sortSettings;
  private List<SortSetting>                   _groupSettings;
  private Map<String, TableFilterWrapper> _filters;
  private Paging _paging;
  /**
   * Set by the copy constructor and by setRetainedStateOfLastVisit; false for brand-new settings.
   */
  private boolean _fromCache;
  private boolean _retainedStateOfLastVisit;

  public IteratorWidgetSettings(Paging paging) {
    _typeSystemChecksum = TypeSystem.getRefreshChecksum();
    _sortSettings = new ArrayList<SortSetting>();
    _groupSettings = new ArrayList<SortSetting>();
    _filters = new HashMap<String, TableFilterWrapper>();
    _fromCache = false;
    _paging = paging;
  }

  /**
   * The lists and map are new containers, but the SortSetting and filter objects inside are shared
   * with the source. The retained-state flag stays false.
   */
  public IteratorWidgetSettings(IteratorWidgetSettings copyFrom, Paging paging) {
    _typeSystemChecksum = TypeSystem.getRefreshChecksum();
    _sortSettings = new ArrayList<SortSetting>(copyFrom._sortSettings);
    _groupSettings = new ArrayList<SortSetting>(copyFrom._groupSettings);
    _filters = new HashMap<String, TableFilterWrapper>(copyFrom._filters);
    _paging = paging;
    _fromCache = true;
  }

  public int getTypeSystemChecksum() {
    return _typeSystemChecksum;
  }

  /**
   * Called to notify the settings that the user has clicked on a sort column. The column
   * is now the primary sorting criteria, and the format of the sort column will be reversed
   * only if the user was previously sorting by this column.
   */
  public void selectPrimarySort(List<BaseMethodCall> newPrimarySort, OrderByColumnSource orderByColumnSource) {
    ArgCheck.nonNull(newPrimarySort, "newPrimarySort");
    // Collapsing first makes index 0 the real primary sort rather than a null gap.
    collapseSortSettings();

    if (_sortSettings.size() > 0 && sortValuesEqual(newPrimarySort, getSortSetting(0).getSortValues())) {
      // reverseDirection returns a new object, so the stored setting is replaced rather than
      // mutated.
      setSortSetting(0, getSortSetting(0).reverseDirection());
    }
    else {
      setSortSetting(0, new SortSetting(newPrimarySort, WidgetSortDirection.ASCENDING, orderByColumnSource));
    }
    // A new or reversed primary always drops any secondary sort.
    truncateSortSettings(1);
  }

  /**
   * Called to notify the settings that the user has clicked on a sort column in a
   * "thenSortBy" fashion. If the sepecified sort is equivalent to the already-
   * established primary sort, or there is no sort yet, it is handled as a primary sort.
   * If it is equivalent to an already-established secondary sort, then that secondary
   * sort will be reversed. Otherwise, this will be set as the user's new secondary sort.
   */
  public void selectSecondarySort(List<BaseMethodCall> newSecondarySort, OrderByColumnSource orderByColumnSource) {
    ArgCheck.nonNull(newSecondarySort, "newSecondarySort");
    collapseSortSettings();

    // With no sort yet, or a click on the current primary, the click is handled as a primary sort,
    // which already trims the list to one entry. For example, with [A asc, B asc], a secondary
    // click on B makes it descending, and a secondary click on C replaces B with C ascending.
    if (_sortSettings.size() == 0 || sortValuesEqual(newSecondarySort, getSortSetting(0).getSortValues())) {
      selectPrimarySort(newSecondarySort, orderByColumnSource);
    }
    else {
      if (_sortSettings.size() > 1 && sortValuesEqual(newSecondarySort, getSortSetting(1).getSortValues())) {
        setSortSetting(1, getSortSetting(1).reverseDirection());
      }
      else {
        setSortSetting(1, new SortSetting(newSecondarySort, WidgetSortDirection.ASCENDING, orderByColumnSource));
      }
    }
    truncateSortSettings(2);
  }

  public WidgetSortDirection getSortDirection(List<BaseMethodCall> sortValues) {
    collapseSortSettings();
    for (SortSetting sortSetting : _sortSettings) {
      if (sortValuesEqual(sortValues, sortSetting.getSortValues())) {
        return sortSetting.getSortDirection();
      }
    }
    // Null means the column is not part of the user's sort.
    return null;
  }

  public WebImage getSortIcon(List<BaseMethodCall> sortValue) {
    collapseSortSettings();

    if (_sortSettings.size() > 0 && sortValuesEqual(sortValue, getSortSetting(0).getSortValues())) {
      return getSortSetting(0).getSortDirection() == WidgetSortDirection.ASCENDING ?
              ImageConstants.SORT_PRIMARY_ASCENDING : ImageConstants.SORT_PRIMARY_DESCENDING;
    }
    else if (_sortSettings.size() > 1 && sortValuesEqual(sortValue, getSortSetting(1).getSortValues())) {
      return getSortSetting(1).getSortDirection() == WidgetSortDirection.ASCENDING ?
              ImageConstants.SORT_SECONDARY_ASCENDING : ImageConstants.SORT_SECONDARY_DESCENDING;
    }
    return null;
  }

  public TableFilterWrapper getFilter(String name) {
    return _filters.get(name);
  }

  /**
   * Storing null removes the entry. The return value and the iterator notification both depend on
   * whether the stored object changed by identity. Re-setting the same wrapper, or removing an
   * absent name, returns false and does not notify the iterator.
   */
  public boolean setFilter(String name, TableFilterWrapper filter, IteratorWidget iterator) {
    TableFilterWrapper oldFilter;
    if (filter == null) {
      oldFilter = _filters.remove(name);
    } else {
      oldFilter = _filters.put(name, filter);
    }

    if (oldFilter != filter && iterator != null) {
      iterator.filtersChanged();
    }

    return oldFilter != filter;
  }

  public BeanBasedQueryFilter[] getAllFilters() {
    // Array order follows HashMap iteration, not the order in which the filters were set.
    BeanBasedQueryFilter[] filters = new BeanBasedQueryFilter[_filters.size()];
    int i = 0;
    for (TableFilterWrapper filterWrapper : _filters.values()) {
      filters[i++] = filterWrapper.getFilter();
    }
    return filters;
  }

  public void clearFilters() {
    _filters.clear();
  }

  public SortSetting[] getRawSortSettings() {
    collapseSortSettings();
    List<SortSetting> settings = new ArrayList<SortSetting>(_sortSettings);
    // When the user's primary sort repeats the first group, it is dropped here, as long as another
    // sort remains after it.
    if (settings.size() > 1 && !_groupSettings.isEmpty() && sortValuesEqual(settings.get(0).getSortValues(), _groupSettings.get(0).getSortValues())) {
      settings.remove(0);
    }
    return settings.toArray(new SortSetting[settings.size()]);
  }

  public SortSetting[] getGroupSettings() {
    return _groupSettings.toArray(new SortSetting[_groupSettings.size()]);
  }

  /**
   * Starts from the groups in their order. A user sort on the same values replaces that group in
   * place, taking over its direction, and any other user sort is appended. For example, groups [G]
   * with sorts [X, G desc] give [G desc, X].
   */
  public SortSetting[] getSortSettings() {
    collapseSortSettings();
    List<SortSetting> settings = new ArrayList<SortSetting>(_groupSettings);
    for (SortSetting sort : _sortSettings) {
      boolean found = false;
      ListIterator<SortSetting> it = settings.listIterator();
      while(it.hasNext()) {
        SortSetting setting = it.next();
        if (sortValuesEqual(sort.getSortValues(), setting.getSortValues())) {
          // replace sort into preferred location
          found = true;
          settings.set(it.previousIndex(), sort);
          break;
        }
      }
      if (!found) {
        settings.add(sort);
      }
    }
    return settings.toArray(new SortSetting[settings.size()]);
  }

  /**
   * Pads with nulls so any index can be set. For example, setting index 1 on an empty list gives
   * [null, s], and the next collapse moves s to index 0.
   */
  public void setSortSetting(int i, SortSetting sortSetting) {
    while (i >= _sortSettings.size()) {
      _sortSettings.add(null);
    }
    _sortSettings.set(i, sortSetting);
  }

  public Paging getPaging() {
    return _paging;
  }

  public boolean isFromCache() {
    return _fromCache;
  }

  private void collapseSortSettings() {
    Iterator iterator = _sortSettings.iterator();
    while(iterator.hasNext()) {
      SortSetting sortSetting = (SortSetting)iterator.next();
      if (sortSetting == null) {
        iterator.remove();
      }
    }
  }

  /**
   * Returns null for an index out of range instead of throwing.
   */
  private SortSetting getSortSetting(int index) {
    if (index >= 0 && index < _sortSettings.size()) {
      return _sortSettings.get(index);
    } else {
      return null;
    }
  }

  /**
   * Removes from the end down to maxLength and does nothing when the list is already that short.
   */
  public void truncateSortSettings(int maxLength) {
    for (int i = _sortSettings.size() - 1; i >= maxLength; i--) {
      _sortSettings.remove(i);
    }
  }

  static boolean sortValuesEqual(List<? extends BaseMethodCall> sortValueA, List<? extends BaseMethodCall> sortValueB) {
    // Identity covers the case where both lists are null. Otherwise a single null or a length
    // mismatch is unequal, and elements are compared by position.
    if (sortValueA == sortValueB) {
      return true;
    }
    else if (sortValueA == null || sortValueB == null || sortValueA.size() != sortValueB.size()) {
      return false;
    }
    else {
      for (int i = 0; i < sortValueA.size(); i++) {
          if (!getSortValueCodeString(sortValueA.get(i)).equals(getSortValueCodeString(sortValueB.get(i)))) {
            return false;
          }
      }
      return true;
    }
  }

  private static String getSortValueCodeString(BaseMethodCall sortValueA) {
    if (sortValueA instanceof SortArgExpression.SortMethodCall) {
      return ((SortArgExpression.SortMethodCall) sortValueA).getOriginalSortValue();
    } else {
      return sortValueA.getCodeString();
    }
  }

  public boolean isRetainedStateOfLastVisit() {
    return _retainedStateOfLastVisit;
  }

  /**
   * Restoring the last visit's state also counts as coming from the cache.
   */
  public void setRetainedStateOfLastVisit() {
    _fromCache = true;
    _retainedStateOfLastVisit = true;
  }

  public void clearGroups() {
    _groupSettings.clear();
  }

  public void addGroupSetting(SortSetting groupSetting) {
    _groupSettings.add(groupSetting);
  }
}
