/*
 * Adds a query for a load callback's results and a computed run duration.
 */
package com.elnovio.pl.domain.staging.impl;

import com.elnovio.pl.domain.staging.gen.LoadCallbackStub;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.impl.QueryImpl;

import gw.api.database.IQueryBeanResult;
import gw.pl.staging.entity.LoadCallbackResult;
import gw.pl.util.StaticInt;

import java.util.Date;

@SuppressWarnings({"UnnecessaryCapture", "UnnecessaryThis"})
public class LoadCallbackImpl extends LoadCallbackStub implements LoadCallbackInternal {
  
  // Queries LoadCallbackResult for rows whose LoadCallback link equals this callback's ID. It
  // sorts the latest StartTime first and, when start times are equal, the latest EndTime first.
  @Override
  public IQueryBeanResult getOrderedResults() {
    Query q = new QueryImpl(LoadCallbackResult.TYPE.get());
    q.getPrimaryTableObject().getRestriction().compareEquals(LoadCallbackResult.LOADCALLBACK_PROP.get(),this.getID(),false);

    final IQueryBeanResult processor = q.getProcessor();

    processor.orderByDescending(LoadCallbackResult.STARTTIME_PROP.get())
      .thenByDescending(LoadCallbackResult.ENDTIME_PROP.get());

    return processor;
  }

  // Returns EndTime minus StartTime in milliseconds, or 0 when either is null; for example,
  // 10:00:00.000 to 10:00:01.500 gives 1500. The cast to int wraps for spans over
  // Integer.MAX_VALUE ms, about 24.8 days.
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
  
}
