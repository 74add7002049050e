package com.elnovio.pl.system.workqueue;

import gw.pl.workqueue.entity.WorkItem;

/**
 * Base {@link DistributedWorker} for processing work items for a single work queue, with no-op
 * stack trace logging and failure callbacks.
 */
public abstract class AbstractDistributedWorker<W extends WorkItem> implements DistributedWorker<W> {
    /**
     * Does nothing; subclasses override these hooks only if they need to log a failure or react to
     * it.
     */
    public void logStackTraceForWorkItem ( W workItem, Throwable t ) {

    }

    public void workItemFailed ( W workItem ) {
    }
}
