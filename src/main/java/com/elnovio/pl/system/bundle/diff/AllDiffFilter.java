package com.elnovio.pl.system.bundle.diff;

import gw.entity.IArrayPropertyInfo;
import gw.entity.IEntityType;

/**
 * {@link DiffFilter} that includes all possible differences.
 */
public class AllDiffFilter implements DiffFilter {

  /**
   * Accepts every row and every array field, so DeepDiff reports every difference it finds and
   * recurses into all arrays.
   */
  public boolean includeDiffRow(DiffRow diffRow) {
    return true;
  }

  public boolean includeArrayField(IEntityType entityType, IArrayPropertyInfo arrayProperty) {
    return true;
  }

} // end class AllDiffFilter
