package com.elnovio.pl.system.database.workitemset;

import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.pl.domain.workqueue.impl.InstrumentedWorkExecutorInternal;
import com.elnovio.pl.system.database.DBQueryProcessor;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.query.UpdateBuilder;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.exception.TransactionException;
import com.elnovio.pl.system.transaction.SystemServiceTransaction;
import com.elnovio.pl.system.workqueue.DistributedWorkerManager;
import com.elnovio.pl.system.workqueue.WorkQueue;
import com.elnovio.pl.system.workqueue.WorkQueueExecutor;

import gw.api.database.DBFunction;
import gw.api.database.IQueryResult;
import gw.api.database.Queries;
import gw.api.database.Query;
import gw.api.database.QueryRow;
import gw.api.database.Relop;
import gw.api.database.Restriction;
import gw.entity.IColumnPropertyInfo;
import gw.entity.IEntityType;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.util.GWRunnable;
import gw.pl.workitemset.entity.WorkItemSet;
import gw.pl.workitemset.typekey.WorkItemSetState;
import gw.pl.workqueue.entity.InstrumentedWorkExecutor;
import gw.pl.workqueue.entity.WorkItem;

import static gw.api.database.Relop.Equals;
import static gw.api.database.Relop.NotEquals;
import static gw.pl.workitemset.typekey.WorkItemSetState.TC_CANCELING;
import static gw.pl.workitemset.typekey.WorkItemSetState.TC_COMPLETED;
import static gw.pl.workitemset.typekey.WorkItemSetState.TC_CURRENTLYPAUSED;
import static gw.pl.workitemset.typekey.WorkItemSetState.TC_CURRENTLYSTARTING;
import static gw.pl.workitemset.typekey.WorkItemSetState.TC_CURRENTLYSTUCK;
import static gw.pl.workitemset.typekey.WorkItemSetState.TC_PROCESSING;
import static gw.pl.workqueue.typekey.WorkItemStatusType.TC_FAILED;

/**
 *
 * Utility methods for WorkItemSets
 */
public final class WorkItemSetUtil
{
  private WorkItemSetUtil()
  {

  }

  /**
   * A WorkItemSet counts as in progress while its EndTime is null, whatever its State. Every
   * "running" check in this class and in WorkItemSetWorkQueue goes through this query, so changing
   * the rule changes all of them.
   */
  static Restriction<WorkItemSet> getInProgressWorkItemSet(BatchProcessType workItemSetType)
  {
    return Queries.<WorkItemSet>createQuery(WorkItemSet.TYPE.get()).compare(WorkItemSet.WORKITEMSETTYPE_PROP.get(), Equals, workItemSetType).compare(WorkItemSet.ENDTIME_PROP.get(), Equals, null);
  }

  /**
   * Find the WorkItemSet of the given type that is currently in progress, if any.
   * @return The WorkItemSet currently running, or null if no execution is currently running.
   */
  public static WorkItemSet findCurrentlyRunning(final BatchProcessType workItemSetType)
  {
    // getOnlyResult fails if more than one set of this type has a null EndTime. The exclusive
    // writer's initial-condition check is what keeps that from happening.
    return getInProgressWorkItemSet(workItemSetType).select().getOnlyResult();
  }

  /**
   * Check whether a WorkItemSet of the given type is currently in progress.
   * @return whether an execution is currently running.
   */
  public static boolean isWorkItemSetRunnning(BatchProcessType workItemSetType)
  {
    return !getInProgressWorkItemSet(workItemSetType).select().isEmpty();
  }

   // helper to get status from the db.
  private static WorkItemSetState getWorkItemSetStatusFromDB(BatchProcessType workItemSetType)
  {
    // Only the State column is selected, so the row is read without loading the whole entity.
    IQueryResult<WorkItemSet,QueryRow> result = ((DBQueryProcessor) getInProgressWorkItemSet(workItemSetType).select()).select(new QueryColumnBeanPath(WorkItemSet.STATE_PROP.get()));
    QueryRow queryRow = result.getOnlyResult();
    // With no in-progress set, or with a null State, the result is reported as completed, so
    // callers never see null.
    if (queryRow == null)
    {
      return TC_COMPLETED.get();
    }

    WorkItemSetState state = (WorkItemSetState) queryRow.getColumn(0);
    return state == null ? TC_COMPLETED.get() : state;
  }

  /**
   * Returns whether Workers are currently running for the given WorkItemSet type.
   *
   * @return false if either the Workers for the given type are currently stopped, or if there
   *         are no Workers executing that are defined to process the queue for the given type.
   */
  public static boolean areWorkersRunning(final BatchProcessType workItemSetType)
  {
    // Throws if no queue is named by this type's code, so an unknown type is an error here rather
    // than a false.
    final WorkQueue workQueue =
        PLDependencies.getDistributedWorkerManager().getOrThrowIfInvalidQueueName(workItemSetType.getCode());

    final InstrumentedWorkExecutor[] runningExecutorsForQueue =
        InstrumentedWorkExecutorInternal.Finder.findRunningExecutorsForQueue(workQueue);

    return runningExecutorsForQueue.length > 0;
  }

  /**
   * Stop all running Workers for the given WorkItemSet type. Returns whether the queue was previously running.
   */
  public static boolean stopWorkers(final BatchProcessType workItemSetType)
  {
    // Stays true when no configured queue matches the type. The caller then restarts nothing,
    // because it never stopped anything.
    boolean isStarted = true;
    DistributedWorkerManager dwm = PLDependencies.getDistributedWorkerManager();
    WorkQueue[] configuredQueues = dwm.getConfiguredQueues();
    for (WorkQueue configuredQueue : configuredQueues)
    {
      if (configuredQueue.getQueueType().equals(workItemSetType))
      {
        WorkQueueExecutor executor = dwm.getExecutor(configuredQueue);
        // A queue with no executor, or one already stopping, counts as not started, so
        // startWorkers is not called for it later.
        isStarted = executor != null ? !executor.isStopped() && !executor.isStopping() : false;
        try
        {
          dwm.stopQueue(configuredQueue);
        }
        catch (InterruptedException ignore)
        {
        }
        // Only the first queue of this type is stopped. startWorkers, by contrast, starts every
        // matching queue.
        break;
      }
    }
    return isStarted;
  }

  /**
   * Start Workers for the given WorkItemSet type.
   */
  @SuppressWarnings("unchecked")
  public static void startWorkers(final BatchProcessType workItemSetType)
  {
    DistributedWorkerManager dwm = PLDependencies.getDistributedWorkerManager();
    WorkQueue[] configuredQueues = dwm.getConfiguredQueues();
    for (WorkQueue configuredQueue : configuredQueues)
    {
      if (configuredQueue.getQueueType().equals(workItemSetType))
      {
        dwm.startQueue(configuredQueue);
        // The executor is notified right after the start so it picks up waiting work without its
        // normal polling delay.
        dwm.notifyExecutor(workItemSetType);
      }
    }
  }

  /**
   * Failed items are left out, so a run whose only remaining items have failed counts as having no
   * incomplete work.
   */
  public static boolean existsIncompleteWorkItem(final IEntityType workItemType)
  {
    // Any work item that has not failed counts as incomplete.
    Restriction<?> qb = Queries.createQuery(workItemType).compare(WorkItem.STATUS_DYNPROP.get(workItemType), NotEquals, TC_FAILED.get());
    return !qb.select().isEmpty();
  }

  /**
   * With outstanding items, the set is left open and only cancelled; running workers then drain it
   * and complete it themselves. Without outstanding items, nothing will ever complete the set, so
   * it is closed here directly.
   */
  public static void cancelRunAndForceCancelIfNecessary(final BatchProcessType workItemSetType, final IEntityType workItemType, final IEntityType trackingEntityType, final IColumnPropertyInfo trackingEntityEndTimeColumn)
  {
    WorkItemSet workItemSet = findCurrentlyRunning(workItemSetType);
    if (workItemSet != null)
    {
      if (existsIncompleteWorkItem(workItemType))
      {
        // Work items are still outstanding: cancel the unprocessed ones.
        workItemSet.cancelUnprocessedWorkItems();
        // Restart the queue if it is not running

        boolean wereWorkersRunning = areWorkersRunning(workItemSet.getWorkItemSetType());
        if (!wereWorkersRunning)
        {
          startWorkers(workItemSetType);
        }
      }
      else
      {
        // No outstanding work items: mark the WorkItemSet as completed so that another can be run.
        try
        {
          ServerDependencies.getTransactionManager().execute(new SystemServiceTransaction(new GWRunnable()
          {
            @Override
            public void run() throws Exception
            {
              Query<WorkItemSet> q = Queries.createQuery(WorkItemSet.TYPE.get());
              q.compare(WorkItemSet.ID_PROP.get(), Relop.Equals, workItemSet.getID());
              // The database clock is used for EndTime, so it matches the timestamp the workers'
              // completion path writes.
              DBFunction nowExpr = DBFunction.Expr(DatabaseDependencies.getDatabase().getDBSupport().getCurrentTimestampExpressionSQL());

              new UpdateBuilder(q).set(WorkItemSet.STATE_PROP.get(), gw.pl.workitemset.typekey.WorkItemSetState.TC_COMPLETED.get()).set(WorkItemSet.ENDTIME_PROP.get(), nowExpr).execute();

              // Only tracking rows whose EndTime is still null are stamped, so earlier completed
              // rows keep their own times.
              if (trackingEntityEndTimeColumn != null)
              {
                // If the trackingEntity has an EndTime, we also complete that
                UpdateBuilder ub = new UpdateBuilder(trackingEntityType);

                ub.set(trackingEntityEndTimeColumn, nowExpr);
                ub.getQuery().compare(trackingEntityEndTimeColumn, Relop.Equals, null);
                ub.execute();
              }
            }
          }));

        }
        catch (TransactionException e)
        {
          // The transaction failure is rethrown unchecked, which means the set may still be open
          // afterwards.
          throw new RuntimeException(e);
        }
      }
    }
  }

  public static boolean isWriterRunning(final BatchProcessType workItemSetType)
  {
    return PLDependencies.getBatchProcessManager().batchProcessStatus(workItemSetType).isRunning();
  }

  public static boolean isCanceling(BatchProcessType workItemSetType)
  {
    return WorkItemSetState.TC_CANCELING.get().equals(getWorkItemSetStatusFromDB(workItemSetType));
  }

  /**
   * Determines the overall current status of the given WorkItemSet type and its WorkItems.
   */
  public static WorkItemSetState getWorkItemSetStatus(BatchProcessType workItemSetType, IEntityType workItemType)
  {
    // The order matters. An open set is judged first: paused if no workers run, stuck if no
    // incomplete items remain, otherwise canceling or processing. With no open set, a running
    // writer means the set is not yet written, which is reported as starting.
    if (isWorkItemSetRunnning(workItemSetType))
    {
      if (areWorkersRunning(workItemSetType))
      {
        if (existsIncompleteWorkItem(workItemType))
        {
          if (isCanceling(workItemSetType))
          {
            return TC_CANCELING.get();
          }
          else
          {
            return TC_PROCESSING.get();
          }
        }
        else
        {
          return TC_CURRENTLYSTUCK.get();
        }
      }
      else
      {
        return TC_CURRENTLYPAUSED.get();
      }
    }
    else if (isWriterRunning(workItemSetType))
    {
      return TC_CURRENTLYSTARTING.get();
    }
    else
    {
      return TC_COMPLETED.get();
    }
  }
}
