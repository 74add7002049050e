/*
 * Merge strategy that rejects every new value: it answers false for any bean and diff row, so old
 * values are kept. Its single shared instance is INSTANCE.
 */
package com.elnovio.pl.system.bundle.merge;

import com.elnovio.pl.system.bundle.diff.FieldChangedDiffRow;

import gw.pl.persistence.core.entity.KeyableBean;

public class RetainAllOldValuesStrategy implements MergeConflictResolutionStrategy
{
  public static final RetainAllOldValuesStrategy INSTANCE = new RetainAllOldValuesStrategy();

  private RetainAllOldValuesStrategy()
  {
  }

  public boolean doMergeNewValueForward(KeyableBean bean, FieldChangedDiffRow diff)
  {
    return false;
  }
}
