package com.elnovio.pl.system.bundle.diff;

import gw.entity.IArrayPropertyInfo;
import gw.entity.IEntityType;

/**
 * Filter used to exclude differences from deep difference computation results.
 */
public interface DiffFilter {
  /**
   * Determine whether to include the given difference in the difference result.
   *
   * @param diffRow the difference
   * @return true if the difference is includable, false if it is not
   */
  public boolean includeDiffRow(DiffRow diffRow);

  /**
   * Determine whether to included the given array field's differences in the difference result.
   *
   * @param entityType    the entity type that contains the field
   * @param arrayProperty the array field
   * @return true if the array field's difference is includable, false if it is not
   */
  public boolean includeArrayField(IEntityType entityType, IArrayPropertyInfo arrayProperty);
} // end interface DiffFilter
