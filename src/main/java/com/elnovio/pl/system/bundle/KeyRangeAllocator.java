package com.elnovio.pl.system.bundle;

import gw.entity.IEntityType;

/**
 * A KeyRangeAllocator offers up new id ranges for use by KeyGenerator, for any table.
 */
public interface KeyRangeAllocator {

  /**
   * @param mapping The table for which to allocate <code>rangeSize</code> unique id's
   * @param rangeSize The size of the range to allocate.
   * @return the first id in the range  [first, first+rangeSize)
   */
  
   long allocateRange(IEntityType mapping, int rangeSize);
}
