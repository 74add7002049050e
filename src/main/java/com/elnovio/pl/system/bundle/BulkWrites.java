/*
 * Groups BulkWrite objects into one list per category, held in an EnumMap that gets an empty list
 * for every category at construction, so a lookup by category always finds a list. Writes are
 * added by their own category and can be read back per category or all together. The per-category
 * getters return the live lists, so changes a caller makes through them change this object.
 */
package com.elnovio.pl.system.bundle;

import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Holds on to a set of {@link BulkWrite} objects and grouping them by different categories
 * for iteration and convenience matters.
 */
public class BulkWrites {
  /**
   * Keys are iterated in the enum's declaration order, which fixes the order of getAllBulkWrites.
   */
  private final EnumMap<BulkWrite.Category, List<BulkWrite>> _bulkWritesByCategory;

  public BulkWrites() {
    _bulkWritesByCategory = Maps.newEnumMap(BulkWrite.Category.class);
    for (BulkWrite.Category category : BulkWrite.Category.values()) {
      _bulkWritesByCategory.put(category, new ArrayList<BulkWrite>());
    }
  }

  public BulkWrites(BulkWrites bulkWrites) {
    // The map copy alone would share the source's lists, so each value is then replaced by its own
    // ArrayList. The BulkWrite objects themselves are still shared between the two instances.
    _bulkWritesByCategory = Maps.newEnumMap(bulkWrites._bulkWritesByCategory);
    for (Map.Entry<BulkWrite.Category, List<BulkWrite>> entry : _bulkWritesByCategory.entrySet()) {
      entry.setValue(Lists.newArrayList(entry.getValue()));
    }
  }

  public List<BulkWrite> getBulkInserts() {
    return _bulkWritesByCategory.get(BulkWrite.Category.INSERT);
  }

  public List<BulkWrite> getBulkUpdates() {
    return _bulkWritesByCategory.get(BulkWrite.Category.UPDATE);
  }

  public List<BulkWrite> getBulkDeletes() {
    return _bulkWritesByCategory.get(BulkWrite.Category.DELETE);
  }

  public void clear() {
    for (List<BulkWrite> bulkWriteList : _bulkWritesByCategory.values()) {
      bulkWriteList.clear();
    }
  }
                                    
  public void addBulkWrite(BulkWrite bulkWrite) {
    // The target list already exists because every category is filled in by both constructors.
    _bulkWritesByCategory.get(bulkWrite.getCategory()).add(bulkWrite);
  }

  public boolean isEmpty() {
    for (List<BulkWrite> bulkWriteList : _bulkWritesByCategory.values()) {
      if (!bulkWriteList.isEmpty()) {
        return false;
      }
    }
    return true;
  }

  public List<BulkWrite> getAllBulkWrites() {
    // Builds a new list, so changes to the result leave the grouped lists untouched.
    return Lists.newArrayList(
        Iterables.concat(_bulkWritesByCategory.values())
    );
  }
}
