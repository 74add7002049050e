/*
 * Builds read-only summaries of work queue runs for display. between loads up to MAX_RUNS
 * process-history rows whose type belongs to a configured work queue. It aggregates instrumented
 * worker-task statistics per run and counts the non-failed work items still stored for each run.
 * The private constructor merges the three sources keyed by process-history id, using defaults
 * where a source has no row. Every instance is immutable, and the returned list is ordered oldest
 * run first.
 */
package gw.api.web.tools;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Multimaps;
import com.google.common.collect.Sets;
import com.elnovio.commons.system.database.CountSQLFunction;
import com.elnovio.commons.system.database.MaxSQLFunction;
import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.commons.system.database.SumSQLFunction;
import com.elnovio.pl.system.database.DBQueryProcessor;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.workqueue.WorkQueue;

import gw.api.database.IQueryBeanResult;
import gw.api.database.IQueryResult;
import gw.api.database.Queries;
import gw.api.database.Query;
import gw.api.database.QueryRow;
import gw.api.database.Relop;
import gw.entity.IColumnPropertyInfo;
import gw.entity.IEntityType;
import gw.pl.batchprocessing.entity.ProcessHistory;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.workqueue.entity.InstrumentedWorkerTask;
import gw.pl.workqueue.entity.WorkItem;
import gw.pl.workqueue.typekey.WorkItemStatusType;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class WorkQueueRunDisplayInfo
{
  /** Maximum number of work queue runs to return from {@link #since} and {@link #between}. */
  public static final int MAX_RUNS = 1000;

  private final BatchProcessType _workQueueType;
  private final Date _writerStartedTime;
  private final Date _writerFinishedTime;
  private final int _workItemCount;
  private final Date _workItemsFinishedTime;
  private final int _processedWorkItemCount;
  private final int _remainingWorkItemCount;
  private final int _cdcWorkItemCount;
  private final int _exceptionWorkItemCount;
  private final int _failedWorkItemCount;
  /**
   * Share of summed task elapsed time spent on management, from 0 to 100, and 0 when no elapsed
   * time was recorded.
   */
  private final double _workQueueOverheadPercentage;

  /**
   * Get information about the work queue runs since the given <code>startTime</code>.
   */
  public static List<WorkQueueRunDisplayInfo> since( Date startTime )
  {
    // A null end time puts no upper bound on the runs' completion date.
    return between( startTime, null );
  }

  /**
   * Get information about the work queue runs between the given <code>startTime</code>
   * and <code>endTime</code>. To retrieve the information for all work queue runs up to
   * a certain time, pass in <code>null</code> for the <code>startTime</code> parameter.
   * To retrieve the information for all work queue runs from a certain time, pass in
   * <code>null</code> for the <code>endTime</code> parameter.
   */
  public static List<WorkQueueRunDisplayInfo> between( Date startTime, Date endTime )
  {
    List<ProcessHistory> histories = findProcessHistoriesBetween( startTime, endTime );
    // The statistics map holds ids only for runs with at least one worker task, so the lookup
    // below may yield null, which the constructor turns into defaults.
    Map<Long, QueryRow> statistics = findWorkItemStatistics( getIds(histories) );
    Map<Long, Integer> remainingWorkItemCounts = countRemainingWorkItems( histories );
    List<WorkQueueRunDisplayInfo> infos = Lists.newArrayListWithExpectedSize( histories.size() );
    for ( ProcessHistory history: histories )
    {
      // The id is boxed to a Long for the map lookups, which matches the map keys' type.
      long processHistoryId = history.getID().getValue();
      infos.add( new WorkQueueRunDisplayInfo( history, statistics.get(processHistoryId),
          remainingWorkItemCounts.get(processHistoryId) ) );
    }
    return ImmutableList.copyOf( infos );
  }

  /**
   * Counts the number of work items not processed for each of the ProcessHistory runs
   */
  private static Map<Long, Integer> countRemainingWorkItems( List<ProcessHistory> histories )
  {
    Map<Long, Integer> results = Maps.newHashMap();

    // first, separate the history runs by queue
    ImmutableListMultimap<String, ProcessHistory> processHistoriesByQueueName = Multimaps.index( histories, new Function<ProcessHistory, String>() {
      @Override
      public String apply( ProcessHistory processHistory )
      {
        return processHistory.getProcessType().getCode();
      }
    } );

    // then query for the remaining work items for each queue
    for ( String queueName: processHistoriesByQueueName.keys() )
    {
      results.putAll( getRemainingWorkItems( getIds( processHistoriesByQueueName.get( queueName ) ), queueName ) );
    }
    return results;
  }

  private static Map<Long, Integer> getRemainingWorkItems( List<Long> historyIds, String queueName )
  {
    Map<Long, Integer> results = Maps.newHashMap();

    // When no queue is registered under this code, the map is left empty, so its runs get a
    // remaining count of 0 and report as completed.
    WorkQueue workQueue = PLDependencies.getDistributedWorkerManager().getWorkQueue( queueName );
    if ( workQueue == null ) {
      return results;
    }

    IEntityType workItemType = workQueue.getWorkItemType();
    Query<WorkItem> query = Queries.createQuery( workItemType );
    // Only work items of the given runs that are not in failed status are counted; items that are
    // still present, in any other status, count as remaining.
    query.compareIn( WorkItem.PROCESSHISTORYID_DYNPROP.get( workItemType ), historyIds );
    query.compare( WorkItem.STATUS_DYNPROP.get( workItemType ), Relop.NotEquals, WorkItemStatusType.TC_FAILED.get() );

    // Each result row is read as column 0 = process-history id and column 1 = item count, so only
    // runs that still have such items appear in the map.
    IQueryResult<WorkItem, QueryRow> result = ((DBQueryProcessor)query.select())
      .select(
        new QueryColumnBeanPath( WorkItem.PROCESSHISTORYID_DYNPROP.get( workItemType ) ),
        count( WorkItem.PROCESSHISTORYID_DYNPROP.get( workItemType ) )
      );

    for ( QueryRow queryRow: result )
    {
      results.put( (Long)queryRow.getColumn(0), (Integer)queryRow.getColumn(1) );
    }

    return results;
  }

  private WorkQueueRunDisplayInfo( ProcessHistory history, QueryRow statistics, Integer remainingWorkItemCount )
  {
    _workQueueType = history.getProcessType();

    Integer opsPerformed = history.getOpsPerformed();
    // A missing ops count is treated as zero work items written.
    _workItemCount = ( opsPerformed == null ) ? 0 : opsPerformed;
    _remainingWorkItemCount = ( remainingWorkItemCount == null ) ? 0 : remainingWorkItemCount;

    _writerStartedTime = history.getStartDate();
    // While a run has no completion date, the current system time stands in as the writer finish
    // time and as the default for work items finished.
    _writerFinishedTime = ( history.getCompleteDate() != null ) ? history.getCompleteDate() : PLDependencies.getSystemClock().getDateTime();

    // Column numbers follow the select order in findWorkItemStatistics: 1 latest task end time, 2
    // processed, 3 CDCs, 4 exceptions, 5 failed, 6 work elapsed, 7 management elapsed.
    _workItemsFinishedTime = (Date) getColumn( statistics, 1, _writerFinishedTime );
    _processedWorkItemCount = (Integer) getColumn( statistics, 2, 0 );
    _cdcWorkItemCount = (Integer) getColumn( statistics, 3, 0 );

    int exceptions = (Integer) getColumn( statistics, 4, 0 );
    // The stored exception count excludes CDCs: a run with 7 exceptions and 2 CDCs gives 5.
    _exceptionWorkItemCount = exceptions - _cdcWorkItemCount;
    _failedWorkItemCount = (Integer) getColumn( statistics, 5, 0 );

    // WorkQueue overhead: the management elapsed time as a percentage of the total
    // (management plus work) elapsed time summed over the InstrumentedWorkerTasks.
    long workElapsed = (Long)getColumn( statistics, 6, 0L );
    long managementElapsed = (Long)getColumn( statistics, 7, 0L );
    // The guard avoids dividing by zero for runs with no timing. For example, 250 ms of management
    // and 750 ms of work give 250 * 100.0 / 1000 = 25.0.
    if (managementElapsed + workElapsed > 0) {
      _workQueueOverheadPercentage = managementElapsed * 100.0 / (managementElapsed+workElapsed);
    } else {
      _workQueueOverheadPercentage = 0;
    }
  }

  public BatchProcessType getWorkQueueType() { return _workQueueType; }

  public Date getWriterStartedTime() { return _writerStartedTime; }

  public Date getWriterFinishedTime() { return _writerFinishedTime; }

  public Date getWorkItemsFinishedTime() { return _workItemsFinishedTime; }

  public int getWorkItemCount() { return _workItemCount; }

  public int getCdcWorkItemCount() { return _cdcWorkItemCount; }

  public int getFailedWorkItemCount() { return _failedWorkItemCount; }

  public int getExceptionWorkItemCount() { return _exceptionWorkItemCount; }

  public int getProcessedWorkItemCount() { return _processedWorkItemCount; }

  public double getWorkQueueOverheadPercentage() { return _workQueueOverheadPercentage; }

  public boolean isCompleted()
  {
    // True once no non-failed work items of this run remain, including when the count lookup found
    // nothing.
    return _remainingWorkItemCount == 0;
  }

  public boolean isAccurate()
  {
    // A run is accurate only when completed and its written items are all accounted for. For
    // example, 100 written, 95 processed and 5 failed gives true, while 94 processed gives false.
    return isCompleted() && getWorkItemCount() == getProcessedWorkItemCount() + getFailedWorkItemCount() ;
  }

  private Object getColumn( QueryRow row, int columnNumber, Object defaultValue )
  {
    // Falls back to the default when the run had no statistics row or the aggregate came back
    // null.
    Object value = row != null ? row.getColumn( columnNumber ) : null;
    return value != null ? value : defaultValue;
  }

  private static List<ProcessHistory> findProcessHistoriesBetween( Date startTime, Date endTime )
  {
    Query<ProcessHistory> query = Queries.createQuery( ProcessHistory.TYPE.get() );
    // The start bound applies to the run's start date, and the end bound applies to its completion
    // date.
    if ( startTime != null ) { query.compare( ProcessHistory.STARTDATE_PROP.get(), Relop.GreaterThanOrEquals, startTime ); }
    if ( endTime != null ) { query.compare( ProcessHistory.COMPLETEDATE_PROP.get(), Relop.LessThanOrEquals, endTime ); }
    query.compareIn(ProcessHistory.PROCESSTYPE_PROP.get(), workQueueBatchProcessTypes());
    IQueryBeanResult<ProcessHistory> queryResult = query.select();
    // Sorting newest first and stopping at MAX_RUNS keeps the most recent runs. The reverse then
    // hands them back oldest first, so 1500 matches yield the latest 1000 in ascending start
    // order.
    queryResult.setPageSize( MAX_RUNS );
    queryResult.orderByDescending( ProcessHistory.STARTDATE_PROP.get() );
    return Lists.reverse( ImmutableList.copyOf( Iterables.limit( queryResult, MAX_RUNS ) ) );
  }

  private static List<BatchProcessType> workQueueBatchProcessTypes()
  {
    WorkQueue[] queues = PLDependencies.getDistributedWorkerManager().getConfiguredQueues();
    // A set keeps each queue type once, even if several configured queues share it.
    Set<BatchProcessType> types = Sets.newHashSet();
    for ( WorkQueue queue: queues ) {
      types.add(queue.getQueueType());
    }
    return ImmutableList.copyOf( types );
  }

  private static Map<Long, QueryRow> findWorkItemStatistics( final List<Long> historyIds )
  {
    Query<InstrumentedWorkerTask> query = Queries.createQuery( InstrumentedWorkerTask.TYPE.get() );
    query.compareIn( InstrumentedWorkerTask.PROCESSHISTORYID_PROP.get(), historyIds );

    IQueryResult<InstrumentedWorkerTask, QueryRow> queryResult = ((DBQueryProcessor)query.select())
      .select(
        new QueryColumnBeanPath( InstrumentedWorkerTask.PROCESSHISTORYID_PROP.get() ),
        max( InstrumentedWorkerTask.ENDTIME_PROP.get() ),
        sum( InstrumentedWorkerTask.WORKITEMSPROCESSED_PROP.get() ),
        sum( InstrumentedWorkerTask.CDCS_PROP.get() ),
        sum( InstrumentedWorkerTask.EXCEPTIONS_PROP.get() ),
        sum( InstrumentedWorkerTask.WORKITEMSFAILED_PROP.get() ),
        sum( InstrumentedWorkerTask.WORKELAPSED_PROP.get() ),
        sum( InstrumentedWorkerTask.MANAGEMENTELAPSED_PROP.get() )
      );

    Map<Long, QueryRow> results = Maps.newHashMap();
    for ( QueryRow queryRow: queryResult ) {
      // Rows are keyed by the id in column 0, and the constructor reads columns 1 to 7 by
      // position, so the select list order above must not change.
      Long processHistoryId = (Long)queryRow.getColumn( 0 );
      results.put( processHistoryId, queryRow );
    }

    return results;
  }

  private static List<Long> getIds( List<ProcessHistory> history )
  {
    // Lists.transform returns a lazy view, so the ids are recomputed from the histories each time
    // the list is read.
    return Lists.transform( history, new Function<ProcessHistory, Long>() {
      public Long apply( ProcessHistory ph )
      {
        return ph.getID().getValue();
      }
    });
  }

  /**
   * Together with sum and count below, this wraps a column in an SQL aggregate function so it can
   * be placed in a select list alongside plain grouping columns.
   */
  private static QueryColumnBeanPath max( IColumnPropertyInfo propertyInfo )
  {
    return new QueryColumnBeanPath( new MaxSQLFunction( propertyInfo ), propertyInfo );
  }

  private static QueryColumnBeanPath sum( IColumnPropertyInfo propertyInfo )
  {
    return new QueryColumnBeanPath( new SumSQLFunction( propertyInfo ), propertyInfo );
  }

  private static QueryColumnBeanPath count( IColumnPropertyInfo propertyInfo )
  {
    return new QueryColumnBeanPath( new CountSQLFunction( propertyInfo ), propertyInfo );
  }
}
