/*
 * Looks up instrumented work executor records by building a query on that entity, adding equality
 * restrictions, and then either counting the matches or turning them into an array. The
 * running-executor methods start from createQueryForRunningExecutors and narrow it by queue type
 * or app server name. The latest-executors method instead queries every executor for a queue,
 * whatever its end time, sorted by start time.
 */
package com.elnovio.pl.domain.workqueue;

import com.elnovio.commons.util.CollectionUtil;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.workqueue.WorkQueue;

import gw.api.database.IQueryBeanResult;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.workqueue.entity.InstrumentedWorkExecutor;

import java.util.List;

import org.apache.commons.collections.IteratorUtils;

public class InstrumentedWorkExecutorFinder {

  /**
   * Takes the count from the query processor, so the matching executors are never turned into an
   * array.
   */
  public int countRunningExecutorsForQueue(WorkQueue workQueue) {
    return queryForRunningExecutorsForQueue(workQueue.getQueueType()).getProcessor().getCount();
  }

  public InstrumentedWorkExecutor[] findRunningExecutorsForHost(String hostName) {
    Query query = createQueryForRunningExecutors();
    query.getPrimaryTableObject().getRestriction().compareEquals(InstrumentedWorkExecutor.APPSERVERNAME_PROP.get(), hostName, false);
    return execute(query);
  }

  public InstrumentedWorkExecutor[] findRunningExecutorsForQueue(WorkQueue workQueueInfo) {
    Query query = queryForRunningExecutorsForQueue(workQueueInfo.getQueueType());
    return execute(query);
  }

  /**
   * Results are sorted newest first by descending start time, and maxItems goes to the list
   * builder along with the iterator. Finished executors are included, because no end-time
   * restriction is added.
   */
  public InstrumentedWorkExecutor[] findLastestExecutorsForQueue(WorkQueue workQueue, int maxItems) {
    Query query = new QueryImpl<InstrumentedWorkExecutor>(InstrumentedWorkExecutor.TYPE.get());
    query.getPrimaryTableObject().getRestriction().compareEquals(InstrumentedWorkExecutor.WORKQUEUEID_PROP.get(), workQueue.getQueueType(), false);
    IQueryBeanResult resultObject = query.getProcessor();
    resultObject.orderByDescending(InstrumentedWorkExecutor.STARTTIME_PROP.get());
    List<InstrumentedWorkExecutor> workExecutorList = CollectionUtil.buildListFromIterator(resultObject.iterator(), maxItems);
    return workExecutorList.toArray(new InstrumentedWorkExecutor[workExecutorList.size()]);
  }

  /**
   * Queue matching compares WORKQUEUEID against the batch process type taken from the queue.
   */
  private Query queryForRunningExecutorsForQueue(BatchProcessType batchProcessType) {
    Query query = createQueryForRunningExecutors();
    query.getPrimaryTableObject().getRestriction().compareEquals(InstrumentedWorkExecutor.WORKQUEUEID_PROP.get(), batchProcessType, false);
    return query;
  }

  // Running executors are those without an end time
  private Query createQueryForRunningExecutors() {
    Query query = new QueryImpl<InstrumentedWorkExecutor>(InstrumentedWorkExecutor.TYPE.get());
    query.getPrimaryTableObject().getRestriction().compareEquals(InstrumentedWorkExecutor.ENDTIME_PROP.get(), null, false);
    return query;
  }

  /**
   * Passing the element class yields a typed array, which makes the cast to
   * InstrumentedWorkExecutor[] hold; an empty result gives a zero-length array.
   */
  private InstrumentedWorkExecutor[] execute(Query query) {
    return (InstrumentedWorkExecutor []) IteratorUtils.toArray(query.getProcessor().iterator(), InstrumentedWorkExecutor.class);
  }

}
