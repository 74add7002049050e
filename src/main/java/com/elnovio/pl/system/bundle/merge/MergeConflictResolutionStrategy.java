/*
 * Decides, per changed field, whether a source bean's new value is merged forward, with true
 * meaning merge it.
 */
package com.elnovio.pl.system.bundle.merge;

import com.elnovio.pl.system.bundle.diff.FieldChangedDiffRow;

import gw.pl.persistence.core.entity.KeyableBean;

public interface MergeConflictResolutionStrategy
{
  public boolean doMergeNewValueForward(KeyableBean sourceBean, FieldChangedDiffRow diff);
}
