package com.elnovio.pl.system.workqueue;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.elnovio.commons.entity.Keyable;
import com.elnovio.pl.domain.workqueue.impl.WorkQueueWorkerControlImpl;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.database.impl.ResultSetChunkingProcessor;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.exception.ConcurrentDataChangeException;
import com.elnovio.pl.system.exception.TransactionException;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.service.context.ServiceToken;
import com.elnovio.pl.system.transaction.Session;
import com.elnovio.pl.system.transaction.SystemServiceTransaction;
import com.elnovio.pl.system.workqueue.config.WorkQueueConfig;

import gw.api.database.BeanCacheControl;
import gw.api.database.IQueryBeanResult;
import gw.api.profiler.Profiler;
import gw.api.profiler.ProfilerFrame;
import gw.api.profiler.ProfilerTag;
import gw.api.util.CacheOutOfSyncException;
import gw.entity.IColumnPropertyInfo;
import gw.entity.IEntityType;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.util.ExceptionUtil;
import gw.pl.util.GWRunnable;
import gw.pl.util.StaticInt;
import gw.pl.workqueue.entity.InstrumentedWorkerTask;
import gw.pl.workqueue.entity.WorkItem;
import gw.pl.workqueue.entity.WorkQueueWorkerControl;
import gw.pl.workqueue.typekey.WorkItemStatusType;
import gw.processes.WorkQueueInstrumentation;
import gw.processes.WorkQueueInstrumentationFieldType;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;

import org.slf4j.Logger;

/**
 * The distributed work executor uses this class to check out work items and then process each item.
 * <p/>
 * The DW executors use an object of this class to pick up work items from the distributed work
 * queue and call a DistributedWorker to process each work item.
 */
public class DistributedWorkerControllerImpl implements DistributedWorkerController {
  final protected static Logger _log = PLLoggerCategory.WORK_QUEUE;
  final protected static Logger _itemLog = PLLoggerCategory.WORK_QUEUE_ITEM;
  final protected static Logger _instrumentedLog = PLLoggerCategory.WORK_QUEUE_INSTRUMENTED;
  private final WorkQueue _workQueue;
  private final Map<String, WorkQueueInstrumentationFieldType> _customInstrumentationFields;
  private final DistributedWorker _worker;
  private final int _instanceNumber;
  private final long _executorId;
  private final WorkQueueConfig _config;
  private final WorkQueueMBean _mBean;
  private List<WorkItem> _workItems;
  private ListIterator<WorkItem> _itemIterator;
  {
    //create initial iterator that will be updated in checkOutWorkItems()
    _itemIterator = new ImmutableList.Builder<WorkItem>().build().listIterator();
  }
  private InstrumentedWorkerTask _task;
  private int _consecutiveExceptions = 0;

  /**
   * Constructor.
   * <p/>
   *
   * @param workQueue The queue we are checking out items from
   * @param worker    The worker
   * @param executorId
   * @param config The configuration information for the work queue
   * @param instanceNumber
   */
  protected DistributedWorkerControllerImpl(WorkQueue workQueue,
                                            DistributedWorker worker,
                                            long executorId,
                                            WorkQueueConfig config,
                                            int instanceNumber) {
    _worker = worker;
    _workQueue = workQueue;
    _executorId = executorId;
    _config = config;
    _instanceNumber = instanceNumber;
    _customInstrumentationFields = ImmutableMap.copyOf(workQueue.getInstrumentationFields());
    _mBean = workQueue.getMBean();
  }

  protected final IEntityType getWorkItemEntityType() {
    return _workQueue.getWorkItemType();
  }
  
  @Override
  public String getQueueName() {
    return _workQueue.getQueueName();
  }

  /**
   * Returns the type of work queue.
   */
  public BatchProcessType getQueueType() {
    return _workQueue.getQueueType();
  }

  /**
   * Returns the batch size.
   */
  @Override
  public int getBatchSize() {
    return _config.getBatchSize();
  }

  /**
   * Returns the progress interval.
   */
  @Override
  public long getProgressInterval() {
    return _config.getProgressInterval();
  }

  /**
   * Returns the DWC instance number.
   */
  @Override
  public int getInstanceNumber() {
    return _instanceNumber;
  }

  /**
   * @return Summary for the entire iteration role on this DWC
   */
  InstrumentedWorkerTask getInstrumentation() {
    if (_task == null) {
      _log.debug("On " + _workQueue.getQueueName() + " instrumentation requested but not is not started yet");
      return null;
    }

    // Reloads the task from the database so callers see committed counters rather than the copy
    // held in memory.
    _task = (InstrumentedWorkerTask)
        new EntityBundleImpl().loadBean(_task.getID());
    return _task;
  }

  /**
   * @return true if work items were found; false if none were found
   */
  @Override
  public boolean checkOutWorkItems() {
    // A controller handles exactly one batch; a second checkout would overwrite the list that
    // shutdown uses to return unprocessed items.
    if (_workItems != null) {
      throw new IllegalStateException("checkOutWorkItems() method must be called only once.");
    }

    Date taskStartTime = PLDependencies.getSystemClock().getDateTime();
    int max = getBatchSize();

    WorkQueueWorkerControl workerControl = WorkQueueWorkerControlImpl.getOrCreateInstance(_workQueue.getLockName());
    CheckOutWorkItemsInTXWithLock checkout = new CheckOutWorkItemsInTXWithLock(workerControl, taskStartTime, max);
    try {
      if (_log.isTraceEnabled()) {
        _log.trace("DWC for queue " + getQueueName() + " attempting to checkout a maximum of " + max + " work items.");
      }
      ServerDependencies.getTransactionManager().execute(new SystemServiceTransaction(checkout));
      
      _workItems = checkout.getCheckedOutItems();

      // The guard reads debug but the message is logged at trace, so with trace off nothing
      // appears either way.
      if (!_workItems.isEmpty() || _log.isDebugEnabled()) {
        _log.trace("DWC checked out " + _workItems.size() + " work items.");
      }
      _itemIterator = _workItems.listIterator();

      // A summary task is created only when something happened; with no items and no failed
      // orphans, _task stays null and shutdown writes no summary.
      if (!_workItems.isEmpty() || checkout.getNumOrphansFailed() > 0) {

        _mBean.incrementOrphans(checkout.getNumOrphansAdopted());
        _mBean.incrementFailed(checkout.getNumOrphansFailed());

        // Create an InstrumentedWorkerTask summary entity that will be used throughout this DWC
        Bundle bundle = new EntityBundleImpl();
        _task = InstrumentedWorkerTask.TYPE.newInstance(bundle);
        _task.setInstrumentedWorkExecutorID(_executorId);
        _task.setInstanceNumber(getInstanceNumber());
        _task.setStartTime(taskStartTime);

        _task.setWorkitemsCheckedOut(StaticInt.get(_workItems.size()));
        _task.setOrphansAdopted(StaticInt.get(checkout.getNumOrphansAdopted()));
        _task.setWorkitemsFailed(StaticInt.get(checkout.getNumOrphansFailed()));

        _task.setProcessHistoryID(checkout.getCommonProcessHistoryId());

        // commit summary entity
        commit(bundle);
        
        if (_instrumentedLog.isTraceEnabled()) {
          _instrumentedLog.trace("DWC Instrumented workerTask=" + _task.getID() 
              + " - work items=" + _workItems.size() 
              + " adopted=" + checkout.getNumOrphansAdopted()
              + " failed="+checkout.getNumOrphansFailed());
        }
        
        // Starts a fresh instrumentation holder for this batch; processWorkItem stores its
        // contents on the task after each item.
        WorkQueueInstrumentationHolder.setCurrent(WorkQueueInstrumentation.createEmpty(_customInstrumentationFields));
      }
      return hasMoreWorkItems();
    }
    catch (TransactionException e) {
      _mBean.dbError(e);
      _log.warn("DW for queue " + getQueueName() + " failed to checkout work items.", e);
      throw new RuntimeException("DW for queue " + getQueueName() + " failed to checkout work items.", e);
    }
  }

  /**
   * @return true if there are more work items to process
   */
  @Override
  public boolean hasMoreWorkItems() {
    return _itemIterator.hasNext();
  }

  /**
   * @return true if the number of checked out work items >= batch size, there
   * is presumably more than full batch is available
   */
  @Override
  public boolean isThereWorkRemaining() {
    // A full batch suggests more work is waiting; a partial batch suggests the queue was drained.
    return _workItems != null && _workItems.size() >= getBatchSize();
  }


  /**
   *  Attach to the Worker thread
   */
  @Override
  public boolean processNextWorkItem(WorkQueueProfiler wqProfiler) {
    WorkItem wi = _itemIterator.next();

    Long availableSince = wi.getAvailableSinceAsLong();
    if (availableSince == null) {
      availableSince = 0L;  // better to just treat as already available and not logging the error
    }
    // Negative or small values mean the item's checkout time is nearly used up; checkOut sets
    // availableSince to roughly checkout time plus progress interval.
    long remainingTime = availableSince - PLDependencies.getSystemClock().currentTimeMillis();

    // Stops when less than one progress interval remains, since processing another item risks the
    // checkout expiring mid-work and a second executor adopting the same item.
    if (remainingTime < _config.getProgressInterval()) {
      // If we don't have enough time to get to the next work item, we want to stop now.
      // This gives us a chance to return the remaining work back to the queue.
      if (_log.isDebugEnabled())
        _log.debug(
                "DWC complete batch " + _task.getID() + " prematurely: remainingTime=" + remainingTime + ", progressInterval=" + _config.getProgressInterval());
      // Steps back so the unconsumed item is still returned by the iterator and can be checked in
      // by shutdown.
      _itemIterator.previous();
      // we didn't consume the wi...  we won't be able to finish in time
      return false;
    }

    try {
      maybeEnterProfiling(wi, wqProfiler);
      processWorkItem(wi);
    } finally {
      // The last-item flag is computed after next() has advanced, so it is true when this item
      // ended the batch.
      maybeExitProfiling(wqProfiler, !_itemIterator.hasNext());
    }
    return true;
  }
  
  private void maybeEnterProfiling(WorkItem wi, WorkQueueProfiler wqProfiler) {
    wqProfiler.maybeEnterWorkItemProfiling(wi);
  }

  private void maybeExitProfiling(WorkQueueProfiler wqProfiler, boolean lastWorkItem) {
    Bundle bundle = new EntityBundleImpl();
    wqProfiler.maybeExitWorkItemProfiling(bundle, getInstrumentation(), lastWorkItem);
    commit(bundle);
  }
  
  /**
   * Called from Worker thread
   */
  private void processWorkItem(WorkItem wi) {
    String label = getLabel(wi);
    long workElapsed = 0;
    Bundle bundle = new EntityBundleImpl();
    // The task is re-attached to a fresh bundle per item so its counters commit together with the
    // work item deletion.
    _task = bundle.add(_task);
    ProfilerFrame profilerFrame = Profiler.push(ProfilerTag.WORKER_PROCESS_WORK_ITEM);
    long mBeanSeqId = _mBean.startProcessing();
    try {
      if (_itemLog.isTraceEnabled()) {
        _itemLog.trace("DWC process WorkItem " + label + ".");
      }

      long workStart = PLDependencies.getSystemClock().currentTimeMillis();
      try {
        _worker.processWorkItem(wi);
      } finally {
        workElapsed = PLDependencies.getSystemClock().currentTimeMillis() - workStart;
        if (workElapsed > _config.getProgressInterval()) {
          _itemLog.error("DWC processing WorkItem " + label + " took longer than progress interval ("
            + _config.getProgressInterval() + " ms). Please review the configuration.");
        }
      }  
      // A processed item is deleted in the same commit as the task counters; if that commit fails,
      // the item stays checked out and is later adopted as an orphan.
      bundle.delete((KeyableBean) wi);

      workItemProcessed(wi, label);
      _mBean.complete(mBeanSeqId);
    } catch (Throwable t) {
      _mBean.exception(mBeanSeqId, t);
      // Error handling records instrumentation on the task's own custom instrumentation rather
      // than whatever the worker left in the holder.
      WorkQueueInstrumentationHolder.setCurrent(_task.getOrCreateCustomInstrumentation(_customInstrumentationFields));
      Bundle tmpBundle = new EntityBundleImpl();
      handleWorkItemError(wi, label, tmpBundle, t);
      // The error state commits in a separate bundle so it persists even though the deletion in
      // the main bundle never happened.
      commit(tmpBundle); // On exception commit to a temporary bundle
    } finally {
      Profiler.pop(profilerFrame);
    }
    _task.setCustomInstrumentation(WorkQueueInstrumentationHolder.getCurrent());
    _task.setConsecutiveExceptions(_consecutiveExceptions);
    updateTaskTimers(workElapsed);
    // Runs after both success and handled errors, so the task timers and counters advance for
    // every item.
    commit(bundle); // single atomic commit to reduce the number of db calls and help performance
  }

  private String getLabel(WorkItem wi) {
    return wi.getIntrinsicType().getRelativeName()
      + (wi instanceof Keyable ? ":" + ((Keyable) wi).getID() : "#" + wi.hashCode());
  } 
  
  private void workItemProcessed(WorkItem wi, String label) {
    _task.setWorkitemsProcessed(StaticInt.inc(_task.getWorkitemsProcessed()));
    if (_itemLog.isTraceEnabled()) {
      _itemLog.trace("DWC processed WorkItem " + label + ".");
    }
    if (wi.getException() != null) {
      _task.setWorkitemsProcessedAfterError(StaticInt.inc(_task.getWorkitemsProcessedAfterError()));
      if (isConcurrentDataChangeException(wi.getException())) {
        _task.setWorkitemsProcessedAfterCdc(StaticInt.inc(_task.getWorkitemsProcessedAfterCdc()));
      }
    }
    // Any success resets the streak, so the count passed to the queue's exception handler only
    // counts errors in a row.
    _consecutiveExceptions = 0;
  }

  private void handleWorkItemError(WorkItem wi, String label, Bundle bundle, Throwable t) {
    wi = (WorkItem) bundle.add((KeyableBean) wi);
    InternalMethods.asWorkItemInternal(wi).setException(ExceptionUtil.getStackTrace(t));
    _task.setExceptions(StaticInt.inc(_task.getExceptions()));
    _consecutiveExceptions++;

    // When the queue handles the exception itself, retry limits, backoff and check-in below are
    // skipped entirely.
    if (_workQueue.handleException(wi, t, _consecutiveExceptions)) {
      if (wi.getStatus().equals(WorkItemStatusType.TC_FAILED.get())) {
        _task.setWorkitemsFailed(StaticInt.inc(_task.getWorkitemsFailed()));
      }
      return;
    }
    
    // Attempted backoff in case of errors.  We just put the work item back on the
    // work queue at the end, though.  The problem is that it's risky to hold on to them
    // too long.  (All checked out work is subject to being orphaned by these checkouts
    // if something fails.)  So after exhausting a number of retries very soon, we just
    // sloppily put the work back on the queue and the collision should work itself out.
    
    long retryInterval = _config.getRetryInterval();
    int retryLimit = _config.getRetryLimit();

    // The cause chain is searched because the concurrent change is often wrapped by another
    // exception.
    Throwable testCDCE = ExceptionUtil.findExceptionCause(t, new Class[]{ConcurrentDataChangeException.class});
    if (testCDCE instanceof ConcurrentDataChangeException) {
      retryInterval = 0;  // reassign now and be done with it
      // Data conflicts are treated as transient: retried at once and allowed twice the configured
      // retries. Example: limit 3 gives 6 retries.
      retryLimit = retryLimit * 2; // and retry more times
      InternalMethods.asWorkItemInternal(wi).setException(ExceptionUtil.getStackTrace(testCDCE));  //overwrite the exception with the ConcurrentDataChangeException cause
      _task.setCdcs(StaticInt.inc(_task.getCdcs()));
      logConcurrentDataChangeException(wi, label, t);
    } else if (t instanceof CacheOutOfSyncException) {
      // Same immediate retry and doubled limit as concurrent data changes.
      retryInterval = 0;
      retryLimit = retryLimit * 2;
      _itemLog.info("DWC on " + label + ": " + t.getMessage()
          + ".  It will be left on the queue until its checkout time expires and then retried.");
    } else {
      _itemLog.error("DWC hit exception processing WorkItem " + label + ".", t);
      _worker.logStackTraceForWorkItem(wi, t);
    }

    if (! failWorkItemIfRetryLimitExceeded(wi, retryLimit)) {
      Date dbNow = PLDependencies.getSystemClock().getDateTime();
      // Returns the item to the queue, available again after the retry interval; zero means at
      // once.
      wi.checkIn(new Date(dbNow.getTime() + retryInterval), dbNow);
    }
  }

  /**
   * Fails the work item once its attempts exceed the given retry limit.
   *
   * @param wi
   * @param retryLimit
   * @return true if the workitem has been retried maxAttempts num of times and it has been failed
   */
  boolean failWorkItemIfRetryLimitExceeded(WorkItem wi, int retryLimit) {
    // Attempts include the first try, so a retry limit of 3 allows 4 attempts; the fourth failed
    // attempt fails the item.
    int maxAttempts = retryLimit + 1;
    if (wi.getAttempts() >= maxAttempts) {
      wi.fail(PLDependencies.getSystemClock().getDateTime(), null);
      _worker.workItemFailed(wi);
      _task.setWorkitemsFailed(StaticInt.inc(_task.getWorkitemsFailed()));
      _mBean.incrementFailed(1);
      return true;
    }
    else {
      return false;
    }
  }

  private void logConcurrentDataChangeException(WorkItem wi, String label, Throwable t) {
    int maxAttempts = _config.getMaxAttempts();
    if (_config.isLogRetryableCDCEsAtDebugLevel()) {
      // Attempts beyond the configured max are reported as errors even when retryable conflicts
      // normally log at debug.
      if (wi.getAttempts() > maxAttempts) {
        int retryDif = wi.getAttempts() - maxAttempts;
        _itemLog.error("DWC hit ConcurrentDataChangeException processing WorkItem "
                + label + ". Retried " + retryDif + " times over the WorkItemRetryLimit of "
                + _config.getRetryLimit() + ".", t);
        _worker.logStackTraceForWorkItem(wi, t);
      } else {
        _itemLog.debug("DWC hit ConcurrentDataChangeException processing WorkItem "
                + label + ". Tried " + wi.getAttempts() + " times.", t);
      }
    } else {
      _itemLog.error("DWC hit exception processing WorkItem " + label + ".", t);
      _worker.logStackTraceForWorkItem(wi, t);
    }
  }


  @Override
  public void start() {
    if (_log.isTraceEnabled()) {
      _log.trace("DWC - start.");
    }
    // Work runs as the system services user, so start must come before processing on the worker
    // thread.
    setServiceToken();
  }
  
  /**
   * Check-in the work items that have not been processed.
   * End our addition to the instrumented workerTask
   */
  @Override
  public void shutdown() {
    if (_log.isTraceEnabled()) {
      _log.trace("DWC - shutdown.  Instrumented worker task=" + (_task != null ? _task.getID() : "N/A"));
    }
    WorkQueueInstrumentationHolder.clearCurrent();
    int workItemsSkipped = 0;
    while (_itemIterator.hasNext()) {

      Date dbNow = PLDependencies.getSystemClock().getDateTime();
      WorkItem workItem = _itemIterator.next();

      // Only items with more than a minute of checkout time left are checked in; others are left
      // to lapse and be adopted, avoiding an immediate recheckout during shutdown.
      if (safeToCheckIn(workItem, dbNow)) {
        Bundle bundle = new EntityBundleImpl();
        workItem = (WorkItem)bundle.add((KeyableBean) workItem);
        // Undoes the increment made at checkout, since the item was never processed.
        workItem.setAttempts(StaticInt.dec(workItem.getAttempts()));  // Don't count the failed attempt
        workItem.checkIn(dbNow, dbNow);
        commit(bundle); // single atomic commit to reduce the number of db calls and help performance
      }

      // Counts every unprocessed item, including those not checked in.
      workItemsSkipped++;
    }
    
    if (_task != null) {
      Bundle bundle = new EntityBundleImpl();

      // Adds no work time and only refreshes management time up to shutdown.
      updateTaskTimers(0);
      _task = bundle.add(_task);
      _task.setWorkitemsSkipped(workItemsSkipped);
      InternalMethods.asInstrumentedWorkerTaskInternal(_task).complete(PLDependencies.getSystemClock().getDateTime());

      commit(bundle); // single atomic commit to reduce the number of db calls and help performance
      if (_instrumentedLog.isTraceEnabled()) {
        _instrumentedLog.trace("DWC - shutdown.  Committed.  Instrumented worker task=" + _task.getID() 
            + ", number of skipped work items="+workItemsSkipped);
      }
    }
  }

  List<WorkItem> getWorkItems() {
    return _workItems;
  }

  /**
   * 
   * @param workItem
   * @param dbNow
   * @return true if it is OK to go ahead and check in the workItem.
   * By default we will only check in work items that still have plenty of time left
   * to avoid race condition of checking work items in and then immediately 
   * checking them back out after a shutdown has started.
   */
  private boolean safeToCheckIn(WorkItem workItem, Date dbNow) {
    long timeToCheckWorkItemIn = 60L * 1000L;
    Long availableSince = workItem.getAvailableSinceAsLong();
    if (availableSince == null) {
      availableSince = 0L;  // better to just treat as already available and not logging the error
    }
    // Missing availability counts as zero, so such items are never checked in here.
    return availableSince - dbNow.getTime() > timeToCheckWorkItemIn;
  }

  private void setServiceToken() {
    Key superUser = PLDependencies.getSuperUserIdentifier().getSystemServicesUserId();
    ServiceToken serviceToken = PLDependencies.getServiceTokenManager().createAuthenticatedToken(superUser);
    PLDependencies.getCommonDependencies().setServiceToken(serviceToken);
  }

  private boolean isConcurrentDataChangeException(String exceptionStackTrace) {
    // Matches stack traces that begin with the exception class name, which is how stored traces of
    // a direct ConcurrentDataChangeException start.
    return exceptionStackTrace.startsWith(ConcurrentDataChangeException.class.getName());
  }

  /**
   * Updates elapsed time values for work, management and task level.
   * 
   * @param workTime - time spent to process a work item.
   */
  private void updateTaskTimers(long workTime) {
    long workElapsed = _task.getWorkElapsed() + workTime;
    long taskStartTime = _task.getStartTime().getTime();
    _task.setWorkElapsed(workElapsed);
    // Management time is wall time since the task started minus work time. Example: 10,000 ms
    // since start with 7,000 ms of work gives 3,000 ms.
    _task.setManagementElapsed(PLDependencies.getSystemClock().currentTimeMillis() - taskStartTime - workElapsed);
  }

  private void commit(Bundle bundle) {
    try {
      bundle.commit();
    }
    catch (RuntimeException e) {
      // Database failures are reported to the MBean and then rethrown unchanged, so callers still
      // see the failure.
      _mBean.dbError(e);
      throw e;
    }
  }

  /**
   * GWRunnable class for checking out work items within a transaction.
   */
  private class CheckOutWorkItemsInTXWithLock implements GWRunnable {
    private final WorkQueueWorkerControl _workerControl;
    private final int _max;
    private final Date _currentTime;
    private int _numOrphansAdopted = 0;
    private int _numOrphansFailed = 0;
    private Long _commonProcessHistoryId;
    private final List<WorkItem> _checkedOutItems = new ArrayList<WorkItem>();

    CheckOutWorkItemsInTXWithLock(WorkQueueWorkerControl workerControl, Date currentTime, int max) {
      _workerControl = workerControl;
      _max = max;
      _currentTime = currentTime;
    }

    /**
     * Returns the list of WorkItems that were checked out.
     */
    public List getCheckedOutItems() {
      return _checkedOutItems;
    }

    /**
     * Number of orphaned WorkItems that were adopted.
     */
    public int getNumOrphansAdopted() {
      return _numOrphansAdopted;
    }

    /**
     * Number of orphaned WorkItems that were failed due to max attempt limit.
     */
    public int getNumOrphansFailed() {
      return _numOrphansFailed;
    }

    /**
     * Returns the process history id that links the WorkItems checked out.
     */
    public Long getCommonProcessHistoryId() {
      return _commonProcessHistoryId;
    }

    /**
     * GWRunnable: execute in a transaction that allows only one DW on the entire
     * cluster to execute at a time.  This is to avoid contention and limit
     * deadlocks on updating the work items table.
     */
    @Override
    public void run() throws Exception {
      ProfilerFrame profilerFrame = Profiler.push(ProfilerTag.WORKER_CHECKOUT_WORK_ITEMS);
      try {
        // Avoid locking the control table if there's no work to do
        gw.api.database.Query findWorkItemsToCheckOutQuery = _workQueue.findWorkItemsToCheckout(_currentTime);
        // Checks for any candidate before taking the cluster-wide control lock, so an idle queue
        // never serializes executors on the control row; the same query is run again under the
        // lock, which may by then return nothing.
        boolean hasWork = ! findWorkItemsToCheckOutQuery.select().isEmpty();
        if (hasWork) {
          // The lock must be held before the items are read for checkout, so that two executors
          // cannot claim the same rows; it lasts until this transaction ends.
          waitOnWorkQueueWorkerControlLock(_workerControl);
          Session session = ServerDependencies.getTransactionManager().getSession();
          Date checkoutTime = PLDependencies.getSystemClock().getDateTime();
          checkOutWorkItems(session.getBundle(), findWorkItemsToCheckOutQuery, checkoutTime);
          if (_log.isDebugEnabled()) {
            _log.debug("DWC checked out " + _checkedOutItems.size() + " items." + dumpWorkItems());
          }
        }
      } finally {
        Profiler.pop(profilerFrame);
      }
    }

    private void checkOutWorkItems(Bundle bundle, gw.api.database.Query query, Date checkoutTime) {
      final IEntityType type = getWorkItemEntityType();
      IQueryBeanResult<WorkItem> result = query.select();
      // Reads bypass the global bean cache so checkout decisions use the row state seen under the
      // lock, not a possibly stale cached copy.
      result.setCacheControl(BeanCacheControl.BYPASS_GLOBAL_CACHE);
      // Highest priority first, then oldest availability, so the batch takes the most urgent and
      // longest-waiting items.
      result
      .orderByDescending(WorkItem.PRIORITY_DYNPROP.get(type))
      .thenBy(WorkItem.AVAILABLESINCE_DYNPROP.get(type));

      // Fetches at most the batch size per chunk; the loop below may still need more rows when
      // items are skipped as failed, which the iterator then fetches.
      InternalMethods.asIQueryResultInternal(result).setChunkingProcessor(new ResultSetChunkingProcessor(_max));

      final Iterator<WorkItem> resultIterator = result.iterator();
      boolean firstItem = true;
      // Stops at the batch size; failed or skipped items do not count toward it, so more rows than
      // the batch size may be read.
      while (_checkedOutItems.size() < _max && resultIterator.hasNext()) {
        WorkItem workItem = resultIterator.next();
        checkProcessHistoryId(firstItem, workItem);
        workItem = (WorkItem) bundle.add((KeyableBean) workItem);
        // Items failed here are neither counted as checked out nor added to the batch, but their
        // changes commit with the same transaction.
        if (!failWorkItemIfRequired(workItem, checkoutTime)) {
          // An item still marked checked out was left by another executor whose checkout lapsed;
          // taking it counts as an orphan adoption.
          if (InternalMethods.asWorkItemInternal(workItem).isCheckedOut()) {
            _numOrphansAdopted++;
          }
          // Attempts increase before checkout, so an item that keeps being orphaned eventually
          // reaches the max-attempts limit in failWorkItemIfRequired.
          workItem.setAttempts(StaticInt.inc(workItem.getAttempts()));
          workItem.checkOut(checkoutTime, getInstanceNumber(), _config.getProgressInterval());
          _checkedOutItems.add(workItem);
        }
        firstItem = false;
      }
    }

    private void checkProcessHistoryId(boolean firstItem, WorkItem workItem) {
      if (firstItem) {
        // The first item seeds the common id; any later mismatch sets it to null, meaning the
        // batch spans several process histories. Example: ids 7, 7, 9 give null.
        _commonProcessHistoryId = workItem.getProcessHistoryID();
        return;
      }
      if (!Objects.equals(_commonProcessHistoryId,workItem.getProcessHistoryID())) {
        _commonProcessHistoryId = null;
      }
    }

    private boolean failWorkItemIfRequired(WorkItem workItem, Date checkoutTime) {
      // Only orphans are failed here; a fresh item with many attempts is still checked out, and
      // its retry limit is applied after an error instead.
      if (InternalMethods.asWorkItemInternal(workItem).isCheckedOut() && workItem.getAttempts() >= _config.getMaxAttempts()) {
        workItem.fail(checkoutTime, "Exceeded maximum number of attempts processing work item");
        _worker.workItemFailed(workItem);
        _numOrphansFailed++;
        return true;
      }
      if (InternalMethods.asWorkItemInternal(workItem).isFailed()) {
        // A failed work item should not be checked out; its status was likely changed directly instead of via WorkItem.fail().
        // Clear the retry date so work items in the failed state do not get orphaned.
        _instrumentedLog.error("Failed work item " + workItem + " has non-null retrial date. Please use WorkItem.fail() instead of changing work item status.");
        // Clearing the availability date keeps a failed item from matching checkout queries again.
        workItem.setAvailableSinceAsLong(null);
        return true;
      }
      return false;
    }

    // return a single String on one line for debug minimized file sizes
    private String dumpWorkItems() {
      if (_checkedOutItems.size() == 0) {
        return "";
      }
      StringBuilder sb = new StringBuilder();
      sb.append("\n\t[");
      for (WorkItem wi : _checkedOutItems) {
        if (wi instanceof KeyableBean) {
          sb.append(((KeyableBean) wi).getPublicID());
        }
        sb.append(',');
      }
      sb.append("]");
      return sb.toString();
    }
  }

  // This is called inside a transaction.  The goal is to force all DW's to wait their turn
  // Once they get the lock they can see all the work.  This is pretty lame but prevents deadlocking
  // on the work item record which would happen if we instead tried to lock (select for update) every
  // work item (one by one) because then the scans could deadlock with each others locks
  // as they tend to end up doing scans pretty much in the same order.
  private void waitOnWorkQueueWorkerControlLock(WorkQueueWorkerControl workerControl) {

    Query q = new QueryImpl<WorkQueueWorkerControl>(WorkQueueWorkerControl.TYPE.get());
    q.getPrimaryTableObject().getRestriction().compareEquals(WorkQueueWorkerControl.LOCKNAME_PROP.get(), workerControl.getLockName(), true);

    Date now = PLDependencies.getSystemClock().getDateTime();
    Map<IColumnPropertyInfo, Object> values = new HashMap<IColumnPropertyInfo, Object>();
    values.put(WorkQueueWorkerControl.LASTEXECUTIONTIME_PROP.get(), now);

    if (_log.isTraceEnabled()) {
      _log.trace("DWC enter wait. locking control: " + q.getProcessor().toString());
    }
    int rows;
    // Updating the control row takes a row lock held until the surrounding transaction ends, so
    // concurrent executors block here in turn instead of locking work item rows in competing
    // orders.
    rows = DatabaseDependencies.getDatabaseEntityWriter().update(values, q);
    if (_log.isTraceEnabled()) {
      _log.trace("DWC exiting wait.  Updated rows=" + rows);
    }
    // The control row for this lock name must exist exactly once; zero rows means no lock was
    // taken and checkout must not proceed, and more than one means the lock name is not unique.
    if (rows != 1) {
      throw new IllegalStateException("DWC update failed.  Rows=" + rows);
    }
  }
}
