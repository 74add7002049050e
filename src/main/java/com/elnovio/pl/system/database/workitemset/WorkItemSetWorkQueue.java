package com.elnovio.pl.system.database.workitemset;

import com.elnovio.commons.system.database.ExpressionSQLFunction;
import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.pl.metadata.datatype.PLDataTypes;
import com.elnovio.pl.system.batchprocessing.BatchProcessAction;
import com.elnovio.pl.system.batchprocessing.MultiPhaseBatchProcess;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.database.DBQueryProcessor;
import com.elnovio.pl.system.database.DBType;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.query.UpdateBuilder;
import com.elnovio.pl.system.database.query.impl.DBFunctionImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.server.InitTab;
import com.elnovio.pl.system.workqueue.AbstractDistributedWorker;
import com.elnovio.pl.system.workqueue.DistributedWorker;
import com.elnovio.pl.system.workqueue.WorkItemCreator;
import com.elnovio.pl.system.workqueue.WorkQueue;

import gw.api.database.DBFunction;
import gw.api.database.IQueryResult;
import gw.api.database.IUpdateBuilder;
import gw.api.database.Queries;
import gw.api.database.Query;
import gw.api.database.QueryRow;
import gw.api.database.Relop;
import gw.api.profiler.ProfilerTag;
import gw.api.system.PLConfigParameters;
import gw.api.system.PLLoggerCategory;
import gw.entity.IColumnPropertyInfo;
import gw.entity.IEntityType;
import gw.pl.batchprocessing.entity.ProcessHistory;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.workitemset.entity.WorkItemSet;
import gw.pl.workqueue.entity.WorkItem;
import gw.processes.BatchProcess;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import static com.elnovio.pl.system.internal.InternalMethods.asIEntityPropInfoInternal;
import static com.elnovio.pl.system.locale.PLDisplayKeys.Java_WorkItemSet_FailRestart;
import static com.elnovio.pl.system.locale.PLDisplayKeys.Java_WorkItemSet_Worker_CanOnlyBeExecutedOnBatchServer;
import static com.elnovio.pl.system.locale.PLDisplayKeys.Java_WorkItemSet_Worker_WorkItemSetNotPresent;
import static com.elnovio.pl.system.locale.PLDisplayKeys.Java_WorkItemSet_Writer_PreProcessingPhase;
import static com.elnovio.pl.system.locale.PLDisplayKeys.Java_WorkItemSet_Writer_SetupWorkItemSet;
import static com.elnovio.pl.system.locale.PLDisplayKeys.Java_WorkItemSet_Writer_WriterPhase;
import static gw.pl.workitemset.typekey.WorkItemSetState.TC_CANCELING;
import static gw.pl.workitemset.typekey.WorkItemSetState.TC_COMPLETED;
import static gw.pl.workitemset.typekey.WorkItemSetState.TC_PROCESSING;
import static gw.pl.workqueue.typekey.WorkItemStatusType.TC_CHECKEDOUT;

/**
 * A subclass of WorkQueue that implements the core functionality for WorkItemSets.  It uses the WorkItemSet
 * entity to track overall progress.
 */
public abstract class WorkItemSetWorkQueue<E, W extends WorkItem> extends WorkQueue<E, W>
{
  public static final ProfilerTag PRE_PROCESSING_PROFILER_TAG = new ProfilerTag("PreProcessingWorkItemSetWorkQueue");
  public static final ProfilerTag SETUP_WORK_ITEM_SET_PROFILER_TAG = new ProfilerTag("SetupWorkItemSet");

  /**
   * Guards the lazy, one-time lookup of _workSetId, which is shared by all workers of this queue
   * instance.
   */
  private final Lock _lock = new ReentrantLock();
  private Key _workSetId;

  // Column names are taken from the entity metadata so the statement stays database-independent.
  public static final String UPDATE_WORKER_DONE_CASE_STATEMENT =
      "CASE WHEN " + asIEntityPropInfoInternal(WorkItemSet.NUMTOTALOPS_PROP.get()).getColumnName() + " = " +
      asIEntityPropInfoInternal(WorkItemSet.NUMOPSCOMPLETED_PROP.get()).getColumnName() + " + 1 " +
      "THEN ? ELSE 0 END";
  /**
   * DB2 needs the 0 typed as BIGINT to match the bound long in the CASE branches.
   */
  public static final String UPDATE_WORKER_DONE_CASE_STATEMENT_DB2 =
      "CASE WHEN " + asIEntityPropInfoInternal(WorkItemSet.NUMTOTALOPS_PROP.get()).getColumnName() + " = " +
      asIEntityPropInfoInternal(WorkItemSet.NUMOPSCOMPLETED_PROP.get()).getColumnName() + " + 1 " +
      "THEN ? ELSE BIGINT(0) END";

  protected WorkItemSetWorkQueue(BatchProcessType batchProcessType)
  {
    super(batchProcessType);
  }

  protected WorkItemSetWorkQueue(BatchProcessType queueType, IEntityType workItemType)
  {
    super(queueType, workItemType);
  }

  /**
   * Get the BatchProcess that will be responsible for running this WorkItemSet.
   */
  public final BatchProcess createBatchProcess(final Object... args)
  {
    return new MultiPhaseBatchProcess(getQueueType())
    {
      boolean _someTargetCreated = false;

      // Exclusive, so two writers cannot each create an in-progress set for the same type.
      public boolean isExclusive()
      {
        return true;
      }

      @Override
      public boolean checkInitialConditions()
      {
        // The cached ID is cleared so workers look up the new set rather than reusing the previous
        // run's ID.
        _workSetId = null;
        return WorkItemSetUtil.getInProgressWorkItemSet(getQueueType()).select().isEmpty();
      }

      @Override
      protected List<BatchProcessAction> setup() throws Exception
      {

        final int[] count = {0}; // tracks the # of WIs
        // Flag that tracks whether the queue was
        // running before it was stopped in the
        // pre-processing phase. If so, it is
        // started again afterwards.
        final boolean[] wasQueueStarted = {false};

        return Arrays.asList(
            new BatchProcessAction()
            {

              // Workers are stopped before targets are gathered, and are restarted only after the
              // WorkItemSet row exists. Otherwise a worker could process an item with no set to
              // count against.
              public void act()
              {
                // Stop the queue so that we can do upfront processing knowing that there aren't other changes going on.
                wasQueueStarted[0] = stopQueue();

                // Do any necessary upfront processing
                doPreProcessing(getProcessHistory(), args);
              }

              public String getDescription()
              {
                return Java_WorkItemSet_Writer_PreProcessingPhase.localize();
              }

              public ProfilerTag getProfilerTag()
              {
                return PRE_PROCESSING_PROFILER_TAG;
              }
            },
            new BatchProcessAction()
            {
              public void act()
              {
                int bundleCommitSize = PLConfigParameters.WorkItemCreationBatchSize.getValue();
                Bundle bundle = new EntityBundleImpl();
                WorkItemCreator<E, W> workItemCreator = getWorkItemCreator();
                for (E target : getTargets(args))
                {
                  _someTargetCreated = true;
                  W workItem = workItemCreator.createWorkItem(target, getQueueType(), bundle);
                  // Set the proc. hist. to the proc. hist. of the writer batch process  (the one that reads in and mints WorkItems )
                  InternalMethods.asWorkItemInternal(workItem).setProcessHistory(getProcessHistory());
                  workItem.initialize(PLDependencies.getSystemClock().getDateTime());
                  count[0]++;
                  // Commits every WorkItemCreationBatchSize items to bound bundle size; for
                  // example, with 100, 250 items give commits at 100 and 200, plus a final one for
                  // the last 50.
                  if (count[0] % bundleCommitSize == 0)
                  {
                    bundle.commit();
                    bundle = new EntityBundleImpl();
                  }
                }

                // Make sure we commit anything left over from the loop
                bundle.commit();
                setOperationsCompleted(count[0]);
              }

              public String getDescription()
              {
                return Java_WorkItemSet_Writer_WriterPhase.localize();
              }

              public ProfilerTag getProfilerTag()
              {
                return ProfilerTag.WORK_QUEUE_WRITER_SETUP_PHASE;
              }
            },
            new BatchProcessAction()
            {
              public void act()
              {
                Bundle bundle = new EntityBundleImpl();
                WorkItemSet workItemSet = WorkItemSet.TYPE.newInstance(bundle);
                workItemSet.setStartTime(getProcessHistory().getStartDate());
                workItemSet.setProcessHistory(getProcessHistory().getID().getValue());
                workItemSet.setWorkItemSetType(getQueueType());
                workItemSet.setState(TC_PROCESSING.get());
                // NumTotalOps must equal the number of items written. The completion CASE fires
                // only when the completed count reaches it.
                workItemSet.setNumTotalOps(count[0]);
                if (failBeforeCommitWorkItemSetId())
                {
                  assert (InitTab.isRunningTests());
                  throw new RuntimeException("Fail for testing purposes");
                }
                // With no targets, no worker will ever run to close the set, so it is created
                // already completed and no-work post-processing runs here.
                if (!_someTargetCreated)
                {
                  workItemSet.setState(TC_COMPLETED.get());
                  workItemSet.setEndTime(PLDependencies.getSystemClock().getDateTime());
                  doPostProcessingNoWork();
                }
                bundle.commit();
                if (failBeforeSetWorkItemSetId())
                {
                  assert (InitTab.isRunningTests());
                  throw new RuntimeException("Fail for testing purposes");
                }

                // The cache is set only after the commit, so workers never hold an ID that has no
                // row.
                _workSetId = workItemSet.getID();

                if (wasQueueStarted[0])
                {
                  // Need to bring the queue back up since it was running before this BatchProcess started.
                  startQueue();
                }
              }

              public String getDescription()
              {
                return Java_WorkItemSet_Writer_SetupWorkItemSet.localize();
              }

              public ProfilerTag getProfilerTag()
              {
                return SETUP_WORK_ITEM_SET_PROFILER_TAG;
              }
            }
        );
      }

      /**
       * Stop the queue(s) associated with this WorkItemSet.  Return whether the queue
       * was previously running.
       */
      private boolean stopQueue()
      {
        return WorkItemSetUtil.stopWorkers(getQueueType());
      }

      /**
       * Start the queue(s) associated with this WorkItemSet.
       */
      private void startQueue()
      {
        WorkItemSetUtil.startWorkers(getQueueType());
      }
    };
  }

 /**
  * @return whether to fail before committing the workitemset ID.  Allows overriding to test
  * server restart.  True for testing only and false by default
  */
  protected boolean failBeforeCommitWorkItemSetId()
  {
    return false;
  }

 /**
  * @return whether to fail after a commit of the workitemset ID.  Allows overriding to test server restart.
  * True for testing only and false by default
  */
  protected boolean failBeforeSetWorkItemSetId()
  {
     return false;
  }

  /**
   * Do any necessary upfront processing before iterating over the entities defined by getTargets().
   */
  protected abstract void doPreProcessing(ProcessHistory processHistory, Object... args);

  /**
   * Get an iterable that iterates over all of the entities that need to be transformed into
   * WorkItems.
   */
  protected abstract Iterable<E> getTargets(final Object... params);

  /**
   * Get the DistributedWorker that can process a WorkItem.
   */
  public final DistributedWorker<W> createWorker()
  {
    return new AbstractDistributedWorker<W>()
    {
      public final void processWorkItem(W item) throws Exception
      {
        // Processing is refused off the batch server. The exception then goes through
        // handleException like any other failure.
        if (!PLDependencies.getEnvironment().isBatchServer())
        {
          throw new IllegalStateException(Java_WorkItemSet_Worker_CanOnlyBeExecutedOnBatchServer.localize());
        }

        // Cancel state is read once per item, and the same value is passed to post-processing.
        boolean canceling = isCanceling();
        try
        {
          if (canceling)
          {
            // If we're canceling check off the work as completed for this worker, but
            // don't actually process it.
            handleCancellation();
          }
          else
          {
            doProcessWorkItem(item);
          }
        }
        finally
        {
          // The completion count is bumped in finally, so failed and cancelled items still count
          // toward NumTotalOps. Otherwise the set would never finish.
          long workItemId = ((Key) item.getFieldValue("ID")).getValue();
          updateWorkDone(workItemId);
          maybeDoPostProcessing(canceling, workItemId);
        }
      }

      private void handleCancellation()
      {
        createIncrementCountUpdateBuilder(WorkItemSet.NUMOPSCANCELED_PROP.get()).execute();
      }

      private void updateWorkDone(long workItemId)
      {
        // Set the work done for this worker.  If this was the last worker for the queue, set workerDone
        // to the param (workItemId).  Otherwise set workerDone to 0 (not done) for this WorkItemSet.
        DBFunctionImpl caseFunction = (DBFunctionImpl) DBFunction.Expr(
            DBType.getCurrentType().isDB2() ? UPDATE_WORKER_DONE_CASE_STATEMENT_DB2 : UPDATE_WORKER_DONE_CASE_STATEMENT);
        ((ExpressionSQLFunction) caseFunction.getSQLFunction()).addBindVariableValue(PLDataTypes.longint(), workItemId);
        createIncrementCountUpdateBuilder(WorkItemSet.NUMOPSCOMPLETED_PROP.get()).set(WorkItemSet.WORKERDONE_PROP.get(), caseFunction).execute();
      }

      private void maybeDoPostProcessing(boolean canceling, long workItemId) throws Exception
      {
        // Only the worker whose ID was written into WorkerDone passes this check, so
        // post-processing runs once per set.
        if (isWorkDone(workItemId))
        {
          try
          {
            doPostProcessing(canceling);
          }
          finally
          {
            // The set is completed even if post-processing throws, so the type can be run again.
            completeWorkItemSet();
          }
        }
      }
    };

  }

  private void completeWorkItemSet()
  {
    new UpdateBuilder(getBaseQueryForWorkItemSet()).set(WorkItemSet.STATE_PROP.get(), TC_COMPLETED.get()).set(WorkItemSet.ENDTIME_PROP.get(), DBFunction.Expr(DatabaseDependencies.getDatabase().getDBSupport().getCurrentTimestampExpressionSQL())).execute();
  }

  /**
   * Do any work that is necessary in order to process a WorkItem.
   */
  protected abstract void doProcessWorkItem(W workItem) throws Exception;

  /**
   * Do any necessary work after all workers are done with the work item.  This only runs once per WorkerSet.
   */
  protected abstract void doPostProcessing(boolean wasCanceled) throws Exception;

  /**
   * Do any necessary work if there is no work to be done for the batch process
   */
  protected abstract void doPostProcessingNoWork();

  /**
   * Handle an exception that occurred while processing the work queue.  Return whether the
   * WorkItem associated with the exception should be retried.
   */
  public boolean handleException(W workItem, Throwable exception, int consecutiveExceptions)
  {
    // Returns true: the item is failed here and its completion was already counted, so the
    // controller must not check it back in for a retry.
    createIncrementCountUpdateBuilder(WorkItemSet.NUMOPSFAILED_PROP.get()).execute();
    workItem.fail(PLDependencies.getSystemClock().getDateTime(), null);
    PLLoggerCategory.SERVER_DATABASE.error("Hit exception processing Work Queue " + getQueueType().getCode() + ".", exception);
    return true;
  }

  /**
   * Return the Query that returns the WorkItemSet for this WorkItemSet type.
   */
  private Query<WorkItemSet> getBaseQueryForWorkItemSet()
  {
    Query<WorkItemSet> q = Queries.createQuery(WorkItemSet.TYPE.get());
    q.compare(WorkItemSet.ID_PROP.get(), Relop.Equals, getWorkItemSetId());
    return q;
  }

  /**
   * Return the ID of the WorkItemSet for the type.  Throws an IllegalStateException if the WorkItemSet is not present.
   */
  protected final Key getWorkItemSetId()
  {
    // This is double-checked caching. The unlocked read skips the query and lock once the ID is
    // known, and the recheck under the lock stops concurrent workers from each querying.
    if (_workSetId == null)
    {
      try
      {
        // The lock is taken inside try, so finally would unlock a lock that was never acquired if
        // lock() itself threw.
        _lock.lock();
        // Check again once we have the lock,  someone else may have set it.
        if (_workSetId == null)
        {
          DBQueryProcessor dbQueryProcessor = (DBQueryProcessor) WorkItemSetUtil.getInProgressWorkItemSet(getQueueType()).select();
          IQueryResult<WorkItemSet,QueryRow> result = dbQueryProcessor.select(new QueryColumnBeanPath(WorkItemSet.ID_PROP.get()));
          QueryRow row = result.getOnlyResult();
          if (row == null)
          {
            throw new IllegalStateException(Java_WorkItemSet_Worker_WorkItemSetNotPresent.localize(getQueueType().getCode()));
          }

          _workSetId = (Key) row.getColumn(0);
        }
      }
      finally
      {
        _lock.unlock();
      }
    }

    return _workSetId;
  }

  private boolean isCanceling()
  {
    return !getBaseQueryForWorkItemSet().compare(WorkItemSet.STATE_PROP.get(), Relop.Equals, TC_CANCELING.get()).select().isEmpty();
  }

  private boolean isWorkDone(long workItemId)
  {
    return !getBaseQueryForWorkItemSet().compare(WorkItemSet.WORKERDONE_PROP.get(), Relop.Equals, workItemId).select().isEmpty();
  }

  private IUpdateBuilder createIncrementCountUpdateBuilder(IColumnPropertyInfo column)
  {
    // The increment is done in the database, so concurrent workers never lose counts to
    // read-modify-write races.
    return new UpdateBuilder(getBaseQueryForWorkItemSet()).increment(column, 1);
  }

  /**
   * Recover from a restart by finding any work items that were checked out and failing them
   */
  public void recoverFromRestart()
  {
    // Items still checked out at startup belonged to workers that died. Failing them lets the
    // queue carry on, though no completion count is bumped for them.
    Query<W> query = Queries.createQuery(getWorkItemType());
    query.compare(WorkItem.STATUS_DYNPROP.get(getWorkItemType()), Relop.Equals, TC_CHECKEDOUT.get());
    EntityBundleImpl bundle = new EntityBundleImpl();
    for (W workItem : query.select())
    {
      handleException((W) (WorkItem) bundle.add((KeyableBean) workItem), new RuntimeException(Java_WorkItemSet_FailRestart.localize()), 1);
    }
    bundle.commit();
  }

}
