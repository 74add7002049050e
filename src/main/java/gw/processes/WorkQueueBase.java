package gw.processes;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.workqueue.DistributedWorker;
import com.elnovio.pl.system.workqueue.WorkItemCreator;
import com.elnovio.pl.system.workqueue.WorkQueue;
import com.elnovio.pl.system.workqueue.WorkQueueTargetFinder;

import gw.api.database.Query;
import gw.api.util.DateUtil;
import gw.entity.IEntityType;
import gw.lang.PublishInGosu;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.util.ArgCheck;
import gw.pl.workqueue.entity.StandardWorkItem;
import gw.pl.workqueue.entity.WorkItem;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;

/**
 * Base class for work queues that combines the target finder (WorkQueueTargetFinder), the worker
 * (DistributedWorker) and the work item creator (WorkItemCreator) in a single class.
 * <p/>
 * Concrete subclasses should define:
 * * a constructor invoking the super method.
 * * a processWorkItem(W) method to process work items
 * * a findTargets() method to find targets
 * <p/>
 * All other non-final methods have a default, but can be overridden.
 *
 * @param <E> The type of the parent entity (target) on which the work items are based.
 * @param <W> The type of the work item to be used to contain the targets.
 */
@PublishInGosu
public abstract class WorkQueueBase<E extends KeyableBean, W extends WorkItem>
    extends WorkQueue<E, W>
    implements WorkQueueTargetFinder<E>, DistributedWorker<W>, WorkItemCreator<E, W> {

  /**
   * Used only by extractTarget to build the key for loading a target from a work item.
   */
  private IEntityType _targetType;

  protected WorkQueueBase(BatchProcessType queueType, IEntityType workItemType, IEntityType targetType) {
    super(queueType, workItemType);
    // Fails at construction unless workItemType is WorkItem or one of its subtypes.
    ArgCheck.isTrue(WorkItem.TYPE.get().isAssignableFrom(workItemType), "2nd parameter must be work item type");
    _targetType = targetType;
  }

  ////// DO NOT OVERRIDE

  @Override
  public final DistributedWorker<W> createWorker() {
    // This one object serves as worker, finder and work item creator, so all three share its
    // state.
    return this;
  }

  @Override
  public final WorkQueueTargetFinder<E> getFinder(Object... args) {
    return this;
  }

  @Override
  public final WorkItemCreator<E, W> getWorkItemCreator() {
    return this;
  }

  @Override
  public BatchProcess createBatchProcess(Object... args) {
    return super.createBatchProcess(args);
  }

  /**
   * Always false, as the creator here takes no arguments.
   */
  @Override
  public final boolean doesWriterNeedsArgument() {
    return false;
  }

  @Override
  public final boolean equals(Object o) {
    return super.equals(o);
  }

  @Override
  public final String getQueueName() {
    return super.getQueueName();
  }

  @Override
  public final BatchProcessType getQueueType() {
    return super.getQueueType();
  }

  @Override
  public final IEntityType getWorkItemType() {
    return super.getWorkItemType();
  }

  @Override
  public final int hashCode() {
    return super.hashCode();
  }

  //// OPTIONALLY OVERRIDE

  /**
   * Override this method if the default selection criteria used when pulling work items
   * from the database do not work for your queue, e.g. you need to sort or filter the work items.
   */
  @Override
  protected void modifyFindWorkItemQuery(Query query, Date dbNow) {
    // nothing by default
  }
  ///// MUST OVERRIDE

  @Override
  abstract public void processWorkItem(W workItem) throws Exception;

  ///// OPTIONALLY OVERRIDE

  /**
   * Override this method if you need to perform extra logging when a work item throws
   * an exception in its Worker.
   *
   * @param workItem the failing work item
   */
  @Override
  public void logStackTraceForWorkItem(W workItem, Throwable exception) {
    // nothing by default
  }

  /**
   * A hook to update any status necessary on the target should a work item fail.
   *
   * @param workItem the failing work item
   */
  @Override
  public void workItemFailed(W workItem) {
    // nothing by default
  }

  /**
   * Return an iterator of all the target objects to process.
   */
  @Override
  public Iterator<E> findTargets() {
    // By default no targets are found, so a queue that does not override this creates no work
    // items.
    return Collections.<E>emptyList().iterator();
  }

  /**
   * Callback that allows the implementor to skip individual targets that are invalid for work queue processing.
   *
   * @return true by default
   */
  @Override
  public boolean shouldProcessItem(E target) {
    return true;
  }

  @Override
  public final W createWorkItem(E target, BatchProcessType queueType, Bundle bundle) {
    // Drops the queueType argument; the work item is given this queue's own type from
    // getQueueType() instead.
    return createWorkItem(target, bundle);
  }

  /**
   * The default builds a StandardWorkItem and casts it to W, so a queue whose W is another work
   * item type must override this.
   */
  public W createWorkItem(E target, Bundle safeBundle) {
    return (W) newStandardWorkItem(target, getQueueType(), safeBundle);
  }

  static protected StandardWorkItem newStandardWorkItem(KeyableBean target, BatchProcessType queueType, Bundle safeBundle) {
    StandardWorkItem workItem = StandardWorkItem.TYPE.newInstance(safeBundle.getBundle());
    workItem.setQueueType(queueType);
    // The work item is stamped with the application server's current time, not the database's.
    workItem.initialize(DateUtil.currentDate()); // get the app server time
    // Only the target's ID value is stored; extractTarget later loads the entity again from it.
    workItem.setTarget(target.getID().getValue());
    return workItem;
  }


  /**
   * Returns null if the target can no longer be loaded; otherwise the loaded bean is added to the
   * work item's bundle, so changes to it are committed together with the work item.
   */
  protected E extractTarget(StandardWorkItem workItem) {
    Key key = new Key(_targetType, workItem.getTarget());
    E rtn = (E) PLDependencies.getCommonDependencies().getEntitySource().loadBean(key);
    return rtn == null ? null : workItem.getBundle().add(rtn);
  }

  @Override
  public boolean handleException(W workItem, Throwable exception, int consecutiveExceptions) {
    // False by default, whatever the count of consecutive exceptions.
    return false;
  }

}
