package com.elnovio.pl.system.workqueue;

import gw.pl.workqueue.entity.WorkItem;

/**
 * DistributedWorker. A DistributedWorker is responsible for actually processing a 
 * work item's business logic. 
 *
 * @see gw.pl.workqueue.entity.WorkItem
 */
public interface DistributedWorker<W extends WorkItem> {
  /**
   * Implementations hold the business logic for a single work item here; any exception propagates
   * to the caller.
   */
  public void processWorkItem(W workItem) throws Exception;
  public void logStackTraceForWorkItem( W workItem, Throwable t );
  public void workItemFailed ( W workItem );
}
