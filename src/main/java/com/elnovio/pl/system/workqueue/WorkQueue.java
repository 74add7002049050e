package com.elnovio.pl.system.workqueue;

import com.google.common.collect.ImmutableMap;
import com.elnovio.pl.domain.workqueue.impl.InstrumentedWorkerTaskInternal;
import com.elnovio.pl.system.database.DatabaseDependencies;

import gw.api.database.DBFunction;
import gw.api.database.InOperation;
import gw.api.database.Queries;
import gw.api.database.Query;
import gw.api.database.Relop;
import gw.api.database.Table;
import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.batchprocessing.typekey.BatchProcessTypeUsage;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.util.ArgCheck;
import gw.pl.workqueue.entity.InstrumentedWorkerTask;
import gw.pl.workqueue.entity.StandardWorkItem;
import gw.pl.workqueue.entity.WorkItem;
import gw.pl.workqueue.typekey.WorkItemStatusType;
import gw.processes.BatchProcess;
import gw.processes.WorkQueueInstrumentationFieldType;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Map;

import javax.management.MalformedObjectNameException;

/**
 * Base class for work queues.
 * <p/>
 * A concrete class may choose to implement both Writer and Worker functionality by extending this class and
 * implementing the prescribed methods.
 */
public abstract class WorkQueue<E, W extends WorkItem> {

    private final BatchProcessType _queueType;
    private final IEntityType _workitemType;
    private final WorkQueueMBean _mBean;

    /**
     * Construct a new WorkQueue using a {@link StandardWorkItem}.
     */
    protected WorkQueue(BatchProcessType batchProcessType) {
        // Queues built this way share the StandardWorkItem table and are told apart by queue type
        // in createQuery.
        this(batchProcessType, StandardWorkItem.TYPE.get());
    }

    /**
     * Construct a new WorkQueue for a subtype of {@link WorkItem}
     */
    protected WorkQueue(BatchProcessType queueType, IEntityType workitemType) {
        ArgCheck.nonNull(queueType, "queueType");
        ArgCheck.nonNull(workitemType, "workitemType");

        _queueType = queueType;
        _workitemType = workitemType;

        try {
            // The MBean name is built from the queue type, so a queue type that gives an invalid
            // object name fails construction.
            _mBean = new WorkQueueMBean(queueType);
        } catch (MalformedObjectNameException e) {
            throw new RuntimeException("Cannot instantiate WorkQueueMBean", e);
        }

        // Work item types that are retireable or versionable are refused, so the entity type must
        // be keyable only.
        if (workitemType.isRetireable() || workitemType.isVersionable()) {
            throw new IllegalArgumentException(workitemType.getName() + " must be \"keyable\".");
        }
    }

    public BatchProcessType getQueueType() {
        return _queueType;
    }

    public WorkQueueMBean getMBean() {
        return _mBean;
    }

    public IEntityType getWorkItemType() {
        return _workitemType;
    }

    /**
     * Same as getQueueType().getCode(). This is used as the queue name for running the queue.
     */
    public String getQueueName() {
        return getQueueType().getCode();
    }

    /**
     * Same as getQueueType().getCode(). This is used to acquire a lock for the queue.
     */
    public String getLockName() {
        return getQueueType().getCode();
    }

    /**
     * @return true if the queue writer will need the target type of write
     */
    public boolean doesWriterNeedsArgument() {
        // Queue types in the UI-runnable category are assumed to need no writer argument.
        return !_queueType.hasCategory(BatchProcessTypeUsage.TC_UIRUNNABLE.get());
    }

    /**
     * Default equality check based on queue type and work item type
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        WorkQueue that = (WorkQueue) o;

        // Two queues are equal if they have the same class, queue type and work item type,
        // whatever their other state.
        return _queueType.equals(that._queueType) && _workitemType.equals(that._workitemType);
    }

    @Override
    public int hashCode() {
        int result = _queueType.hashCode();
        result = 31 * result + _workitemType.hashCode();
        return result;
    }

    /**
     * If the writer wrote a standard work item with a ({@link Key} to an instance of targetType, then load
     * the work item's target from the bundle.
     */
    @SuppressWarnings("unchecked")
    protected final <T extends KeyableBean> T loadBeanFromStandardItem(StandardWorkItem workItem, IEntityType targetType, Bundle bundle) {
        // The stored target value is paired with the caller's targetType; a wrong type loads
        // another entity or none.
        return (T) bundle.loadBean(new Key(targetType, workItem.getTarget()));
    }

    /**
     * Creates a batch process which writes work queue entries, of the proper type.
     * <p/>
     * This method allows for users of the work queue mechanisms to choose the best way to define
     * writers.
     *
     * @param args the arguments passed to {@link #getFinder(java.lang.Object...)}
     */
    public BatchProcess createBatchProcess(Object... args) {
        return new WorkQueueWriterBatchProcess<>(getQueueType(), getFinder(args), getWorkItemCreator());
    }

    /**
     * Returns a WorkItemCreator object to be used from {@link #createBatchProcess(java.lang.Object...)}
     * to create work items. Defaults to the {@link StandardWorkItemCreator}.
     * @return a work item creator
     */
    @SuppressWarnings("unchecked")
    public WorkItemCreator<E, W> getWorkItemCreator() {
        // The double cast is unchecked; a subclass with a non-Key target or a non-standard work
        // item must override this method.
        return (WorkItemCreator<E, W>) (WorkItemCreator) StandardWorkItemCreator.INSTANCE;
    }

    /**
     * Create the finder that selects the objects to be written to the
     * work queue.
     */
    public WorkQueueTargetFinder<E> getFinder(Object... args) {
        // Queues whose writer runs through createBatchProcess must override this; by default it
        // throws.
        throw new UnsupportedOperationException("Not implemented");
    }

    /**
     * @return an appropriate worker for the work queue
     */
    public abstract DistributedWorker<W> createWorker();

    /**
     * Return instrumentation fields (as map of field name to field type) to instrument. If these fields
     * are added, and if instrumentation is enabled, side instrumenation work queue instances must also define fields
     * in metadata with these names.
     */
    public Map<String, WorkQueueInstrumentationFieldType> getInstrumentationFields() {
        return ImmutableMap.of();
    }

    /**
     * @return a query that finds all work items that are appropriate for checkout.
     */
    public final Query<W> findWorkItemsToCheckout(Date dbNow) {
        final IEntityType workItemType = getWorkItemType();
        final Query<W> q = createQuery(workItemType);
        // Modify the query to only find work items which are available now.
        q.compare(WorkItem.AVAILABLESINCE_DYNPROP.get(workItemType), Relop.LessThanOrEquals, BigDecimal.valueOf(dbNow.getTime()));
        // Subclass changes are applied after the queue-type and availability filters, so they can
        // only narrow those filters.
        modifyFindWorkItemQuery(q, dbNow);
        return q;
    }

    /**
     * Override this method, if it is necessary to modify the standard query
     * to fetch work items to run. This method is called from
     * {@link #findWorkItemsToCheckout(java.util.Date)}.
     *
     * The default implementation does nothing.
     */
    protected void modifyFindWorkItemQuery(Query<W> query, Date dbNow) {
    }

    /**
     * A helper method for implementing affinity for work items. This method
     * modifies the work item query so that the work items with the given prop
     * are guaranteed to not be run concurrently.
     *
     * The default implementation adds a subselect to the query to verify that
     * all of the currently running work items do not have the same value in the
     * given column.
     *
     * @param query The query to modify
     * @param dbNow The current database time
     * @param prop The column to evaluate when determining affinity.
     */
    protected void modifyFindWorkItemQueryAffinityOnColumn(Query<W> query, Date dbNow, ILinkPropertyInfo prop) {
        // Excludes any item whose prop value appears in the subselect, so two items sharing the
        // value never run concurrently.
        Table<W> activeSubSelect = query.subselect(prop, InOperation.CompareNotIn, prop);
        // Null values are left out of the subselect; otherwise NOT IN with a null would match no
        // rows at all.
        activeSubSelect.compare(prop, Relop.NotEquals, null);
        DBFunction checkedConst = DBFunction.Constant(DatabaseDependencies.getTypeKeyIDResolver().getTypeKeyID(WorkItemStatusType.TC_CHECKEDOUT.get()));
        activeSubSelect.compare(WorkItem.STATUS_DYNPROP.get(getWorkItemType()), Relop.Equals, checkedConst);
        // An item counts as active only while checked out, not yet past its available-since time
        // and without an exception; others do not block matching items.
        activeSubSelect.compare(WorkItem.AVAILABLESINCE_DYNPROP.get(getWorkItemType()), Relop.GreaterThan, BigDecimal.valueOf(dbNow.getTime()));
        activeSubSelect.compare(WorkItem.EXCEPTION_DYNPROP.get(getWorkItemType()), Relop.Equals, null);
    }

    /**
     * Create a query for obtaining work items from the DB. By default, this method
     * also adds a {@link StandardWorkItem#QUEUETYPE_PROP} = {@link #getQueueType()}
     * to simplify queries for StandardWorkItems.
     */
    protected final Query<W> createQuery(IEntityType workItemType) {
        final Query<W> q = Queries.createQuery(workItemType);
        // Only StandardWorkItem is shared across queues, so only it needs the queue-type filter;
        // other types have their own table.
        if (workItemType == StandardWorkItem.TYPE.get()) {
            // if this is a standard work item, query on the queue type
            q.compare(StandardWorkItem.QUEUETYPE_PROP.get(), Relop.Equals, getQueueType());
        }
        return q;
    }

    /**
     * This call back method is called with the exception that was thrown when running the work item. Classes that
     * override this method can create work items that look like the work item that just failed only with a different
     * exception or exception message.
     *
     * @param workItem The work item that failed
     * @param exception The exception thrown while processing workItem
     * @param consecutiveExceptions How many times in a row the queue has encountered this exception running work items on this
     * server.
     * @return true if a problem work item was created and the work item should be removed from the work queue.
     */
    public boolean handleException(W workItem, Throwable exception, int consecutiveExceptions) {
        // Returns false by default: no problem item is created and the failed item stays on the
        // queue.
        return false;
    }

    /**
     * Returns active instrumentation tracking entity beans
     *
     * @return instrumentation array of the running tasks for this queue
     */
    protected InstrumentedWorkerTask[] findRunningWorkerTasks() {
        return InstrumentedWorkerTaskInternal.Finder.findRunningTasksForQueue(this);
    }
}
