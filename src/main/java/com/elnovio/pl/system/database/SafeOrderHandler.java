package com.elnovio.pl.system.database;

import java.util.List;

/**
 * Implementations split beans into several sorted lists rather than one.
 */
public interface SafeOrderHandler {
  /**
   * Generate a list of sorted lists of beans from a list of potentially unsorted beans
   */
  public List[] buildSafelyOrderedSparseSubListsOfBeans(List unsortedBeans);
}
