package com.elnovio.pl.web.iterator.data;

import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.listview.cell.SumValueWidget;
import com.elnovio.pl.web.navigation.Destination;

import gw.entity.IEntityPropertyInfo;

import java.util.List;
import java.util.Map;

public interface IteratorData {

  /**
   * Count of entries visible after filtering, before paging in implementations that page.
   */
  public int getNumDisplayEntries();
  public int getNumFilteredEntries();
  public Object getDisplayEntryValue(int absEntryIndex) throws IllegalArgumentException;
  
  /**
   * Similar to getDisplayEntryValue(), except in the case of a rowtreewidget where the objects in
   * the list are not the same as the entries in the tree, it will return the object in the tree.
   */
  public Object getDisplayEntryValueForDrilldown(int absEntryIndex) throws IllegalArgumentException;
  
  public IteratorSumValue getSum( BaseMethodCall sumMethod, SumValueWidget sumWidget, String columnName);
  public IteratorSumValue getReflectedSum(final BaseMethodCall sumMethod, final SumValueWidget sumWidget, final Map valueMap);

  /**
   * Newly created entries are tracked separately from the backing data.
   */
  public void addNewEntry(Object entryValue);
  public void removeEntry(Object entryValue);
  
  /**
   * True when changes are also applied to the underlying model.
   */
  public boolean KeepingBackingModelInSync();
  public boolean hasNewEntries();

  /**
   * Get all distinct values of the specified property.
   */
  public List<Object> getFilterOptions(IEntityPropertyInfo pi);
  public IteratorData getIteratorDataForEntry(Destination destination);
  public void restoreSettingsToDestination(Destination destination);
}
