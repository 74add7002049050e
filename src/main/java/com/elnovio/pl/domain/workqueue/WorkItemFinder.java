/*
 * Counts work items per status, for a queue or for one process run, and finds items left checked
 * out too long, with index skip scan disabled on each work item query. getItemCountsByType and
 * getItemCountsByProcessId run one count query for each status typekey. The process variant also
 * looks up the latest worker end time once no items are available or checked out.
 */
package com.elnovio.pl.domain.workqueue;

import com.elnovio.commons.system.database.MaxSQLFunction;
import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.commons.util.CollectionUtil;
import com.elnovio.commons.util.Relop;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.database.impl.ResultSetChunkingProcessor;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.workqueue.WorkQueue;

import gw.api.database.DBDateRange;
import gw.api.database.IQueryBeanResult;
import gw.api.database.IQueryResult;
import gw.api.database.QueryRow;
import gw.api.database.optimizer.oracle.DisableIndexSkipScan;
import gw.api.web.tools.ItemStatusCounts;
import gw.entity.IColumnPropertyInfo;
import gw.entity.IEntityType;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.Key;
import gw.pl.workqueue.entity.InstrumentedWorkerTask;
import gw.pl.workqueue.entity.StandardWorkItem;
import gw.pl.workqueue.entity.WorkItem;
import gw.pl.workqueue.typekey.WorkItemStatusType;

import java.util.Date;
import java.util.List;

public class WorkItemFinder {
  
  /**
   * Asks getItemCountByStatus for each status typekey and stores each count in a new
   * ItemStatusCounts.
   */
  public ItemStatusCounts getItemCountsByType(final WorkQueue workQueue) {
    final ItemStatusCounts itemStatusCounts = new ItemStatusCounts();
    for (WorkItemStatusType status : WorkItemStatusType.TYPE.get().getTypeKeys(false)) {
      itemStatusCounts.setItemCount(status,
          getItemCountByStatus(status, workQueue.getWorkItemType(), workQueue.getQueueType()));
    }
    return itemStatusCounts;
  }

  @SuppressWarnings({"unchecked"})
  private int getItemCountByStatus(WorkItemStatusType workItemStatusType,
                                   IEntityType workItemType, BatchProcessType queueType) {
    Query<WorkItem> query = new QueryImpl<WorkItem>(workItemType);
    query.addOptimizer(DisableIndexSkipScan.INSTANCE);
    query.getPrimaryTableObject().getRestriction().compareEquals(WorkItem.STATUS_DYNPROP.get(workItemType), workItemStatusType, false);
    // The count is narrowed to queueType only when the item type is StandardWorkItem; for any
    // other type, every item with the status is counted.
    if (workItemType == StandardWorkItem.TYPE.get()) {
      query.getPrimaryTableObject().getRestriction().compareEquals(StandardWorkItem.QUEUETYPE_PROP.get(), queueType, true);
    }
    return query.getProcessor().getCount();
  }

  public ItemStatusCounts getItemCountsByProcessId(WorkQueue workQueueInfo,Key processId) {
    ItemStatusCounts itemStatusCounts = new ItemStatusCounts();
    for (WorkItemStatusType status : WorkItemStatusType.TYPE.get().getTypeKeys(false)) {
      itemStatusCounts.setItemCount(status, getItemCountByProcessIdAndStatus(workQueueInfo, processId, status));
    }

    // The latest worker end time is looked up only when no items are available or checked out;
    // otherwise it is left unset.
    if (itemStatusCounts.getAvailableCount() == 0 && itemStatusCounts.getCheckedOutCount() == 0) {
      itemStatusCounts.setMaxWorkerEndTime(getMaxWorkerEndTime(workQueueInfo, processId));
    }

    return itemStatusCounts;
  }

  /**
   * Counts items of the queue's work item type that belong to processId and have the given status.
   */
  private int getItemCountByProcessIdAndStatus(WorkQueue workQueueInfo,Key processId, WorkItemStatusType status) {
    IEntityType workItemType = workQueueInfo.getWorkItemType();
    Query<WorkItem> query = new QueryImpl<WorkItem>(workItemType);
    query.addOptimizer(DisableIndexSkipScan.INSTANCE);
    query.getPrimaryTableObject().getRestriction().compareEquals(WorkItem.PROCESSHISTORYID_DYNPROP.get(workItemType), processId.getValue(), true);
    query.getPrimaryTableObject().getRestriction().compareEquals(WorkItem.STATUS_DYNPROP.get(workItemType), status, false);
    return query.getProcessor().getCount();
  }

  /**
   * Returns MAX(end time) over the process's tasks; a task with a null end time takes no part in
   * MAX, and if every matching end time is null the result is null.
   */
  private Date getMaxWorkerEndTime(WorkQueue workQueue, Key processId) {
    Query<InstrumentedWorkerTask> query = new QueryImpl<InstrumentedWorkerTask>(InstrumentedWorkerTask.TYPE.get());
    TableObject workerTable = query.getPrimaryTableObject();
    workerTable.getRestriction().compareEquals(InstrumentedWorkerTask.PROCESSHISTORYID_PROP.get(), processId.getValue(), true);

    QueryColumnBeanPath max = new QueryColumnBeanPath(new MaxSQLFunction(InstrumentedWorkerTask.ENDTIME_PROP.get()), InstrumentedWorkerTask.ENDTIME_PROP.get());
    IQueryResult<? extends Bean, QueryRow> maxProcessor = query.select(max);
    QueryRow row = maxProcessor.getOnlyResult();
    return (Date) row.getColumn(0);
  }

  /**
   * Finds work items that are still checked out for an inordinately long amount of time.
   * @param type The specific type of work item to look for
   * @param cutOffTime All items that were last updated BEFORE this time will be considered possibly orphaned.
   * @param max The maximum number of orphan items to load. To prevent blowing up if 1000s of rows get returned.
   * @return List of WorkItems that have been checked out for an inordinately long time, oldest first
   */
  @SuppressWarnings({"unchecked"})
  public List findOrphanedWorkItems(IEntityType type, Date cutOffTime, int max) {
    // No lower bound and cutOffTime as the upper bound, so only items last updated before the
    // cut-off match.
    final DBDateRange range = new DBDateRange(null, cutOffTime, false);
    final Query q = new QueryImpl(type);
    q.addOptimizer(DisableIndexSkipScan.INSTANCE);
    final ITypekeyPropertyInfo statusCol = WorkItem.STATUS_DYNPROP.get(type);
    final IColumnPropertyInfo lastUpdateCol = WorkItem.LASTUPDATETIME_DYNPROP.get(type);

    // Only items in the checked-out status are candidates.
    q.getPrimaryTableObject().getRestriction().compare(statusCol, Relop.EQ_RELOP, WorkItemStatusType.TC_CHECKEDOUT.get(), false);
    q.getPrimaryTableObject().getRestriction().compareRange(lastUpdateCol, range, true);
    return getCappedAndSortedResults(q, type, max);
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private List getCappedAndSortedResults(Query query, IEntityType type, int max) {
    // Sorts by creation time ascending, so the oldest items come first. It then caps both the
    // fetch chunk and the list at max, so with max 100 and 5000 matches the first 100 created are
    // returned.
    final IQueryBeanResult processor = query.getProcessor();
    processor.orderBy(WorkItem.CREATIONTIME_DYNPROP.get(type));
    InternalMethods.asIQueryResultInternal(processor).setChunkingProcessor(new ResultSetChunkingProcessor(max));
    return CollectionUtil.buildListFromIterator(processor.iterator(), max);
  }
}
