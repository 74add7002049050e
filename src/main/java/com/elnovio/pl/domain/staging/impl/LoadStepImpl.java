/*
 * Gives a load step two derived values: a query over the load operations that point at this step,
 * and how long the step ran in milliseconds.
 */
package com.elnovio.pl.domain.staging.impl;

import com.elnovio.pl.domain.staging.gen.LoadStepStub;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.impl.QueryImpl;

import gw.api.database.IQueryBeanResult;
import gw.pl.staging.entity.LoadOperation;
import gw.pl.util.StaticInt;

import java.util.Date;

public class LoadStepImpl extends LoadStepStub implements LoadStepInternal {
  public IQueryBeanResult<LoadOperation> getOrderedOps() {
    Query<LoadOperation> q = new QueryImpl(LoadOperation.TYPE.get());
    q.getPrimaryTableObject().getRestriction().compareEquals(LoadOperation.LOADSTEP_PROP.get(), this.getID(), false);
    IQueryBeanResult<LoadOperation> processor = q.getProcessor();
    // Operations are sorted by start time, and ties on start time put the later end time first.
    processor.orderBy(LoadOperation.STARTTIME_PROP.get()).thenByDescending(LoadOperation.ENDTIME_PROP.get());
    return processor;
  }

  public Integer getDuration() {
    Date startTime = this.getStartTime();
    Date endTime = this.getEndTime();
    if (startTime != null && endTime != null) {
      // The difference is in milliseconds, narrowed to int; for example, a start of 1000 and an
      // end of 4500 give 3500. If either time is missing, the result is 0.
      return StaticInt.get((int)(endTime.getTime() - startTime.getTime()));
    } else {
      return StaticInt.get(0);
    }

  }
}
