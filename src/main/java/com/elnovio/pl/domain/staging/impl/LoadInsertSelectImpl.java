/*
 * Derives an insert-select's duration from its start and end times.
 */
package com.elnovio.pl.domain.staging.impl;

import com.elnovio.pl.domain.staging.gen.LoadInsertSelectStub;

import gw.pl.util.StaticInt;

import java.util.Date;

public class LoadInsertSelectImpl extends LoadInsertSelectStub implements LoadInsertSelectInternal {

  @Override
  public Integer getDuration() {
    Date startTime = getStartTime();
    Date endTime = getEndTime();
    if (startTime != null && endTime != null) {
      // Date.getTime is in milliseconds, so a start of 1000 and an end of 4500 give 3500, narrowed
      // to int.
      return StaticInt.get((int)(endTime.getTime() - startTime.getTime()));
    } else {
      // If either time is null, the result is 0.
      return StaticInt.get(0);
    }
  }
}
