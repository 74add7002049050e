/*
 * Chooses an IteratorData implementation from the runtime type of the backing data. Null, lists,
 * Java arrays and Gosu arrays all become a list-backed implementation. Query results go to a query
 * processor that also receives the entity bundle. A tree node becomes a hierarchical root, and any
 * other type throws.
 */
package com.elnovio.pl.web.iterator.data;

import com.elnovio.pl.web.config.codegen.PCFThisSymbolProvider;
import com.elnovio.pl.web.iterator.settings.IteratorWidgetSettings;

import gw.api.database.IQueryResult;
import gw.api.tree.TreeNode;
import gw.lang.reflect.gs.IGosuArrayClassInstance;
import gw.pl.persistence.core.Bundle;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A factory intended for creating {@link IteratorData} objects.
 */
public class IteratorDataFactory {
  /**
   * The checks run in order, so an object that is both a List and an IQueryResult is treated as a
   * List.
   */
  public static IteratorData buildIteratorData(Object backingData, PCFThisSymbolProvider baseSymbols, IteratorWidgetSettings settings, Bundle entityBundle) {

    if (backingData == null) {
      return new IteratorDataListImpl(Collections.EMPTY_LIST, baseSymbols, settings);
    } else if (backingData instanceof List) {
      return new IteratorDataListImpl((List) backingData, baseSymbols, settings);
    } else if (backingData instanceof IQueryResult) {
      return new IteratorDataQueryProcessorImpl((IQueryResult) backingData, settings, entityBundle);
    } else if (backingData instanceof Object[]) {
      // Arrays.asList gives a fixed-size view of the array rather than a growable list.
      return new IteratorDataListImpl(Arrays.asList((Object[]) backingData), baseSymbols, settings);
    } else if (backingData instanceof IGosuArrayClassInstance) {
      return new IteratorDataListImpl(Arrays.asList(((IGosuArrayClassInstance) backingData).toArray()), baseSymbols, settings);
    } else if (backingData instanceof TreeNode) {
      // A null parent marks this node's data as the root of the hierarchy.
      return new HierarchicalIteratorDataListImpl((TreeNode) backingData, baseSymbols, settings, null);
    } else {
      throw new RuntimeException("Cannot back an Iterator with objects of type " + backingData.getClass().getName());
    }
  }
}
