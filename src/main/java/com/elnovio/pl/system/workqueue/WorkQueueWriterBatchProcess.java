package com.elnovio.pl.system.workqueue;

import com.google.common.collect.Lists;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.api.profiler.Profiler;
import gw.api.profiler.ProfilerFrame;
import gw.api.profiler.ProfilerTag;
import gw.api.system.PLConfigParameters;
import gw.api.util.WrapperException;
import gw.pl.batchprocessing.entity.ProcessHistory;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.persistence.core.Bundle;
import gw.pl.workqueue.entity.WorkItem;
import gw.processes.BatchProcess;

import java.util.Iterator;
import java.util.List;

import org.slf4j.Logger;

/**
 * An exclusive batch process designed to look through a subset of information
 *  calculated through a processor, and write that information to a work queue
 *  for execution across the server.
 *
 */
public class WorkQueueWriterBatchProcess<E, W extends WorkItem> implements BatchProcess
{
  private final static Logger LOGGER = PLLoggerCategory.WORK_QUEUE;

  private final BatchProcessType _batchProcessType;
  private final WorkQueueTargetFinder<E> _targetFinder;
  private final WorkItemCreator<E, W> _creator;
  private final boolean _notifyWhileInProgress;
  private final ProfilerTag _profilerTag;

  private Bundle _bundle;
  private volatile boolean _isInterrupted;
  private Iterator<E> _iterator;
  private volatile boolean _isProcessing;
  private volatile boolean _isRunFinished;
  private volatile int _operationsCompleted;
  private volatile int _operationsFailed;
  private volatile List<String> _operationsFailedReasons = Lists.newArrayList();
  private volatile ProcessHistory _processHistory;
  private int _batchSize;

  /**
   * Creates a process to write work items to the given queue type.
   *
   * @param batchProcessType the batch process type that items will be written to
   * @param targetFinder A WorkQueueTargetFinder to identify what items
   *                              should have new work items created against them.
   * @param creator A WorkItemCreator that will actually create the work
   *                     items for the queue.
   */
  public WorkQueueWriterBatchProcess( BatchProcessType batchProcessType,
                                      WorkQueueTargetFinder<E> targetFinder,
                                      WorkItemCreator<E, W> creator )
  {
    this(batchProcessType, targetFinder, creator, false, null);
  }

  /**
   * Creates a process to write work items to the given queue type.
   *
   * @param queueType the batch process type that items will be written to
   * @param finder A WorkQueueTargetFinder to identify what items
   *                              should have new work items created against them.
   * @param creator A WorkItemCreator that will actually create the work
   *                     items for the queue.
   * @param notifyWhileInProgress Whether to notify executors on the given queue
   *                              as work items are created. If false, executors
   *                              are notified only when processing is complete.
   * @param profilerTag An optional profiler tag to attach, for debugging performance
   *                    issues with specific work queue writers. If null, no profiler
   *                    tag will appear for the work queue writer.
   */
  public WorkQueueWriterBatchProcess( BatchProcessType queueType,
                                      WorkQueueTargetFinder<E> finder,
                                      WorkItemCreator<E, W> creator,
                                      boolean notifyWhileInProgress,
                                      ProfilerTag profilerTag )
  {
    _profilerTag = profilerTag;
    _batchProcessType = queueType;
    _targetFinder = finder;
    _creator = creator;
    _notifyWhileInProgress = notifyWhileInProgress;
  }

  /**
   * Returns true to flag all Work Queue Writers as exclusive. They should be used with caution.
   *
   * @return always true
   */
  @Override
  public boolean isExclusive()
  {
    // Always true, so the writer never runs at the same time as other exclusive processes.
    return true;
  }


  /**
   * Returns the batch process type given in the constructor
   */
  @Override
  public final BatchProcessType getType()
  {
    return _batchProcessType;
  }

  @Override
  public final void run() throws InterruptedException {
    ProfilerFrame profilerFrame = _profilerTag == null ? null : Profiler.push(_profilerTag);
    try {
      // Reset on every run so the same instance can run again. The failure reasons list is not
      // reset and keeps growing across runs.
      _isInterrupted = false;
      _iterator = null;
      _isProcessing = false;
      _isRunFinished = false;
      _operationsCompleted = 0;
      _operationsFailed = 0;
      setup();
      runInLoop();
      // Skipped when runInLoop throws, including on interruption. Work items in the bundle that
      // was not yet committed are then dropped, and executors are not notified.
      afterOperation();
    } finally {
      // Set even when setup or the loop throws, so isFinished never stays false after run() exits.
      _isRunFinished = true;
      if (_profilerTag != null) {
        Profiler.pop(profilerFrame);
      }
    }
  }

  final void setup() {
    ProfilerFrame profilerFrame = Profiler.push(ProfilerTag.WORK_QUEUE_WRITER_SETUP_PHASE);
    try {
      // The iterator is created once per run. runInLoop consumes it in a single pass.
      _iterator = _targetFinder.findTargets();
      _batchSize = getBatchSize();
      _bundle = new EntityBundleImpl();
    }
    catch (Throwable t) {
      // Any failure in setup, errors included, is wrapped and tagged with the process type.
      throw new WrapperException("WQWBP setup for " + getType(), t);
    } finally {
      Profiler.pop(profilerFrame);
    }
  }

  /**
   * Primary operation loop
   *
   * @throws InterruptedException if the process was interrupted via a call to {@link #requestTermination()}
   */
  private void runInLoop() throws InterruptedException {
    ProfilerFrame profilerFrame = Profiler.push(ProfilerTag.WORK_QUEUE_WRITER_LOOP_PHASE);
    try {
      // Interruption is checked only between items, so an item that is being created always
      // completes first.
      while ( _iterator.hasNext() && !_isInterrupted ) {
        final E item = _iterator.next();
        if ( _targetFinder.shouldProcessItem( item ) ) {
          try {
            processOneItem( item );
          }
          catch ( Exception e ) {
            LOGGER.error( "Exception occurred in batch process " + getType() + " processing item: " + item, e );
            _operationsFailed++;
            _operationsFailedReasons.add( e.getLocalizedMessage() );
          }
        }
      }
    } finally {
      logEndMessage();
      Profiler.pop(profilerFrame);
    }
  }

  final void processOneItem( final E item ) {
    try{
      _isProcessing = true;
      final W workItem = createWorkItem( item );
      assert workItem != null;
      InternalMethods.asWorkItemInternal(workItem).setProcessHistory(getProcessHistory());
      workItem.initialize( PLDependencies.getSystemClock().getDateTime() );
    } finally{
      // The count grows even when creation throws, so getOperationsCompleted counts attempts, not
      // successes. The batch commit also depends on that count.
      _operationsCompleted++;
      // Commit every _batchSize items, counting failed items too because the count is bumped in
      // finally. With a batch size of 100 the commits happen at 100, 200, 300 and so on. A batch
      // size of 0 throws ArithmeticException here, so getBatchSize must return at least 1.
      if( _operationsCompleted % _batchSize == 0 ){
        _bundle.commit();
        if( _notifyWhileInProgress ){
          notifyExecutor();
        }
        // The committed bundle is replaced with a fresh one, so later work items never join a
        // bundle that was already committed.
        _bundle = new EntityBundleImpl();
      }
      // Cleared last so isFinished does not report an interrupted run as done while an item is
      // still half written.
      _isProcessing = false;
    }
  }

  private W createWorkItem( final E item ){
    return _creator.createWorkItem( item, _batchProcessType, _bundle );
  }

  private void logEndMessage() throws InterruptedException{
    if ( _isInterrupted ) {
      final String message = "WorkQueue process " + getType().getCode() + " interrupted. " + getDetailedStatus();
      LOGGER.trace(message);
      // Raised from the finally block, so an interruption turns a normal loop exit into an
      // InterruptedException for run().
      throw new InterruptedException( message );
    }
    LOGGER.trace("WorkQueue process " + getType().getCode() + " complete. " + getDetailedStatus());
  }

  @Override
  public final boolean requestTermination(){
    _isInterrupted = true;
    return true;
  }

  @Override
  public final int getOperationsCompleted()
  {
    return _operationsCompleted;
  }

  /**
   * Returns 0 - this BatchProcess is not expected to process a specific number of items. The size of its
   * work depends on many factors outside its direct control.
   */
  @Override
  public int getOperationsExpected() {
    // 0 means no expected total, so progress shows only the completed count.
    return 0;
  }

  @Override
  public final int getOperationsFailed()
  {
    return _operationsFailed;
  }

  @Override
  public final List<String> getOperationsFailedReasons()
  {
    return _operationsFailedReasons;
  }

  @Override
  public final boolean isFinished()
  {
    // An interrupted run counts as finished once the current item is through, even before run()
    // reaches its finally block.
    return _isRunFinished || ( _isInterrupted && !_isProcessing);
  }

  @Override
  public final String getProgress()
  {
    return Integer.toString(_operationsCompleted);
  }

  @Override
  public String getDetailedStatus()
  {
    return "Completed " + _operationsCompleted + " item" + (_operationsCompleted == 1 ? "" : "s") +
          (_operationsFailed > 0 ? " with " + _operationsFailed + " failure" + (_operationsFailed == 1 ? "" : "s") : "");
  }

  /**
   * No initial conditions are checked.
   *
   * @return true.
   */
  @Override
  public boolean checkInitialConditions()
  {
    return true;
  }

  /**
   * Commits the work queue if work items were created and notifies the work queue
   *
   */
  final void afterOperation() {
    ProfilerFrame profilerFrame = Profiler.push(ProfilerTag.WORK_QUEUE_WRITER_CLEANUP_PHASE);
    try {
      // The bundle holds uncommitted items only when the count is not an exact multiple of the
      // batch size. When it is an exact multiple, an empty bundle is committed and executors are
      // notified again.
      if( getOperationsCompleted() > 0 ){
        _bundle.commit();
        notifyExecutor();
      }
    } catch (Throwable t) {
      throw new WrapperException("WQWBP after Operations for " + getType(), t);
    } finally {
      Profiler.pop(profilerFrame);
    }
  }

  /**
   * Asks the {@link DistributedWorkerManager} to create executors on the current queue, if necessary.
   */
  protected void notifyExecutor() {
    PLDependencies.getDistributedWorkerManager().notifyExecutor(getQueueName());
  }

  /**
   * Returns the size of batches to process. When a work queue writer completes processing the specified number of items,
   * it will commit the generated work items and notify the work queue, which will cause work items to be picked up by
   * the queue. NOTE: The value must be at least 1, or this class will break.
   */
  protected Integer getBatchSize(){
    return PLConfigParameters.WorkItemCreationBatchSize.getValue();
  }

  protected final String getQueueName() {
    return getType().getCode();
  }


  @Override
  public ProcessHistory getProcessHistory() {
    return _processHistory;
  }

  @Override
  public void setProcessHistory(ProcessHistory processHistory) {
    _processHistory = processHistory;
  }
}
