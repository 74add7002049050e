/*
 * Reads batch run history and worker instrumentation through the query layer. The ProcessHistory
 * methods restrict rows by process type and, where times are given, by an inclusive start-date
 * window. They return newest-first beans, arrays or selected columns. getCompletedCountsAndEndTime
 * instead aggregates the InstrumentedWorkerTask rows of one run into a single WriterCounts.
 */
package com.elnovio.pl.system.batchprocessing;

import com.google.common.base.Function;
import com.google.common.collect.Lists;
import com.elnovio.commons.system.database.MaxSQLFunction;
import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.commons.system.database.SumSQLFunction;
import com.elnovio.commons.util.CollectionUtil;
import com.elnovio.commons.util.Relop;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.database.impl.ResultSetChunkingProcessor;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.workqueue.WorkQueue;

import gw.api.database.IQueryBeanResult;
import gw.api.database.IQueryResult;
import gw.api.database.QueryRow;
import gw.entity.IEntityPropertyInfo;
import gw.pl.batchprocessing.entity.ProcessHistory;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.Key;
import gw.pl.workqueue.entity.InstrumentedWorkerTask;

import java.util.Date;
import java.util.List;

public class ProcessHistoryFinder {

  /**
   * Matches on the queue's type and returns the run with the latest start date, taking the first
   * row of a descending sort.
   */
  public ProcessHistory findLatestProcess(WorkQueue workQueueInfo) {
    Query phQuery = new QueryImpl<>(ProcessHistory.TYPE.get());
    phQuery.getPrimaryTableObject().getRestriction().compareEquals(ProcessHistory.PROCESSTYPE_PROP.get(), workQueueInfo.getQueueType(), true);
    IQueryBeanResult processor = phQuery.getProcessor();
    processor.orderByDescending(ProcessHistory.STARTDATE_PROP.get());
    return (ProcessHistory)processor.getFirstResult();
  }

  /**
   * Returns at most latestRunCount runs, newest start date first. For example, a count of 5
   * against 12 stored runs yields the 5 most recent.
   */
  public ProcessHistory[] findLatestRuns(BatchProcessType processType, int latestRunCount) {
    Query<ProcessHistory> phQuery = new QueryImpl<>(ProcessHistory.TYPE.get());
    phQuery.getPrimaryTableObject().getRestriction().compareEquals(ProcessHistory.PROCESSTYPE_PROP.get(), processType, true);
    IQueryBeanResult<ProcessHistory> processor = phQuery.getProcessor();
    processor.orderByDescending(ProcessHistory.STARTDATE_PROP.get());
    // The chunking processor is sized to the requested count so rows are fetched in batches of
    // that size, and the list builder stops after that many.
    InternalMethods.asIQueryResultInternal(processor).setChunkingProcessor(new ResultSetChunkingProcessor(latestRunCount));
    List<ProcessHistory> runs = CollectionUtil.buildListFromIterator(processor.iterator(), latestRunCount);
    return runs.toArray(new ProcessHistory[runs.size()]);
  }

  /**
   * Both ends of the window are inclusive (GE and LE). Returns rows holding only the requested
   * columns, with no ordering, rather than full beans.
   */
  public IQueryResult<ProcessHistory, QueryRow> processHistory (final BatchProcessType processType, final Date startTime, final Date endTime, List<IEntityPropertyInfo> columnsToSelect) {

    final Query<ProcessHistory> phQuery = new QueryImpl<>(ProcessHistory.TYPE.get());
    final TableObject table = phQuery.getPrimaryTableObject();
    table.getRestriction().compareEquals(ProcessHistory.PROCESSTYPE_PROP.get(), processType, true);
    table.getRestriction().compare(ProcessHistory.STARTDATE_PROP.get(), Relop.GE_RELOP, startTime, true);
    table.getRestriction().compare(ProcessHistory.STARTDATE_PROP.get(), Relop.LE_RELOP, endTime, true);

    // Lists.transform returns a lazy view, so each property is turned into a column path only when
    // toArray copies the list below.
    List<QueryColumnBeanPath> queryPaths = Lists.transform(columnsToSelect, new Function<IEntityPropertyInfo, QueryColumnBeanPath>() {
      @Override
      public QueryColumnBeanPath apply(IEntityPropertyInfo column) {
        return new QueryColumnBeanPath(column);
      }
    });

    return phQuery.select(queryPaths.toArray(new QueryColumnBeanPath[0]));
  }

  /**
   * Uses the same inclusive window as processHistory, but loads every matching run as a full bean,
   * newest first, with no cap on the count.
   */
  public ProcessHistory[] findRuns(BatchProcessType processType, Date startTime, Date endTime) {

    Query phQuery = new QueryImpl<>(ProcessHistory.TYPE.get());
    TableObject table = phQuery.getPrimaryTableObject();
    table.getRestriction().compareEquals(ProcessHistory.PROCESSTYPE_PROP.get(), processType, true);
    table.getRestriction().compare(ProcessHistory.STARTDATE_PROP.get(), Relop.GE_RELOP, startTime, true);
    table.getRestriction().compare(ProcessHistory.STARTDATE_PROP.get(), Relop.LE_RELOP, endTime, true);
    IQueryBeanResult processor = phQuery.getProcessor();
    processor.orderByDescending(ProcessHistory.STARTDATE_PROP.get());
    List runs = CollectionUtil.buildListFromIterator(processor.iterator());
    return (ProcessHistory[])runs.toArray(new ProcessHistory[runs.size()]);


  }

  /**
   * Only tasks of the given run that have an end time are included, so tasks still running do not
   * affect the totals.
   */
  public WriterCounts getCompletedCountsAndEndTime(Key processId) {
    Query<InstrumentedWorkerTask> q = new QueryImpl<>(InstrumentedWorkerTask.TYPE.get());
    TableObject table = q.getPrimaryTableObject();
    table.getRestriction().compare(InstrumentedWorkerTask.ENDTIME_PROP.get(), Relop.NE_RELOP, null, true);
    table.getRestriction().compareEquals(InstrumentedWorkerTask.PROCESSHISTORYID_PROP.get(), processId.getValue(), true);

    // Each path wraps an SQL aggregate: the latest end time, and the sums of checked-out items,
    // exceptions, processed items and failed items.
    QueryColumnBeanPath pathMax = new QueryColumnBeanPath(new MaxSQLFunction(InstrumentedWorkerTask.ENDTIME_PROP.get()), InstrumentedWorkerTask.ENDTIME_PROP.get());
    QueryColumnBeanPath pathSumCheckedOut = new QueryColumnBeanPath(new SumSQLFunction(InstrumentedWorkerTask.WORKITEMSCHECKEDOUT_PROP.get()), InstrumentedWorkerTask.WORKITEMSCHECKEDOUT_PROP.get());
    QueryColumnBeanPath pathSumExceptions = new QueryColumnBeanPath(new SumSQLFunction(InstrumentedWorkerTask.EXCEPTIONS_PROP.get()), InstrumentedWorkerTask.EXCEPTIONS_PROP.get());
    QueryColumnBeanPath pathSumCompleted = new QueryColumnBeanPath(new SumSQLFunction(InstrumentedWorkerTask.WORKITEMSPROCESSED_PROP.get()), InstrumentedWorkerTask.WORKITEMSPROCESSED_PROP.get());
    QueryColumnBeanPath pathSumFailed = new QueryColumnBeanPath(new SumSQLFunction(InstrumentedWorkerTask.WORKITEMSFAILED_PROP.get()), InstrumentedWorkerTask.WORKITEMSFAILED_PROP.get());
    IQueryResult<? extends Bean, QueryRow> result = q.select(pathMax, pathSumCheckedOut, pathSumExceptions, pathSumCompleted, pathSumFailed);
    // Aggregates with no grouping produce one row, which getOnlyResult expects.
    QueryRow row = result.getOnlyResult();
    // Columns are read back by each path's full path and cast to the constructor's types, in the
    // constructor's argument order.
    return new WriterCounts((Date)row.getColumn(pathMax.getFullPath()), (Integer)row.getColumn(pathSumCheckedOut.getFullPath()), (Integer)row.getColumn(pathSumExceptions.getFullPath()), (Integer)row.getColumn(pathSumCompleted.getFullPath()), (Integer)row.getColumn(pathSumFailed.getFullPath()));
  }
}
