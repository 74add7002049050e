/*
 * Merge strategy that accepts every new value: it answers true for any bean and diff row, so each
 * changed field is carried forward. Its constructor is private, so the single INSTANCE is shared.
 */
package com.elnovio.pl.system.bundle.merge;

import com.elnovio.pl.system.bundle.diff.FieldChangedDiffRow;

import gw.pl.persistence.core.entity.KeyableBean;

public class MergeAllNewValuesForwardStrategy implements MergeConflictResolutionStrategy
{
  public static final MergeAllNewValuesForwardStrategy INSTANCE = new MergeAllNewValuesForwardStrategy();

  private MergeAllNewValuesForwardStrategy()
  {
  }

  public boolean doMergeNewValueForward(KeyableBean bean, FieldChangedDiffRow diff)
  {
    return true;
  }
}
