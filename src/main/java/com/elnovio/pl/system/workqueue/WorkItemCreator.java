/*
 * Contract for building one new work item of the given queue type, for one found target, inside
 * the caller's bundle.
 */
package com.elnovio.pl.system.workqueue;

import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.persistence.core.Bundle;
import gw.pl.workqueue.entity.WorkItem;

/**
 * To be used from {@link WorkQueue#createBatchProcess(java.lang.Object...)}
 */
public interface WorkItemCreator<E, W extends WorkItem> {
    W createWorkItem(E target, BatchProcessType queueType, Bundle bundle);
}
