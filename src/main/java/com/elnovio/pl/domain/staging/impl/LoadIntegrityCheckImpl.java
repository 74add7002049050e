/*
 * Derives a run duration and the staging table name for an integrity check.
 */
package com.elnovio.pl.domain.staging.impl;

import com.elnovio.pl.domain.staging.gen.LoadIntegrityCheckStub;

import gw.pl.util.StaticInt;

import java.util.Date;

@SuppressWarnings({"UnnecessaryCapture", "UnnecessaryThis"})
public class LoadIntegrityCheckImpl extends LoadIntegrityCheckStub implements LoadIntegrityCheckInternal {
  
  // Uses the same rule as callbacks: milliseconds from StartTime to EndTime, or 0 when either is
  // null.
  @Override
  public Integer getDuration() {
    Date startTime = getStartTime();
    Date endTime = getEndTime();
    if (startTime != null && endTime != null) {
      return StaticInt.get((int)(endTime.getTime() - startTime.getTime()));
    } else {
      return StaticInt.get(0);
    }
  }

  // Read from the linked load operation, so this throws NullPointerException when that link is
  // unset.
  @Override
  public String getStagingTableName() {
    return getLoadOperation().getTableName();
  }

}
