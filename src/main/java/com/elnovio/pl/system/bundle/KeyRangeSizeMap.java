package com.elnovio.pl.system.bundle;

import gw.entity.IEntityType;

/**
 * A KeyRangeSizeMap provides a mapping between table names and the recommended range size to
 * allocate for each new range request, on a per-table basis.
 */
public interface KeyRangeSizeMap {
  /**
   * @param type The table of interest
   * @return The recommended range size to allocate for id requests in the given table.
   */
  int getRangeSize(IEntityType type);
}
