/*
 * Finds the WorkQueueWorkerControl row for a lock name, or creates it in its own committed bundle.
 * If a concurrent creator wins and the commit raises DBDuplicateKeyException, the lookup is
 * repeated. After ten failed tries an error is logged and null is returned.
 */
package com.elnovio.pl.domain.workqueue.impl;

import com.elnovio.pl.domain.workqueue.gen.WorkQueueWorkerControlStub;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.exception.DBDuplicateKeyException;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.api.database.IQueryBeanResult;
import gw.pl.persistence.core.Bundle;
import gw.pl.workqueue.entity.WorkQueueWorkerControl;

import java.util.Date;

public class WorkQueueWorkerControlImpl extends WorkQueueWorkerControlStub implements WorkQueueWorkerControlInternal {

  public static WorkQueueWorkerControl getOrCreateInstance(String lockName) {
    final int maxAttempts = 10;
    int retries = 0;
    while (retries < maxAttempts) {
      try {
        IQueryBeanResult<WorkQueueWorkerControl> processor;
        {
          Query q = new QueryImpl<WorkQueueWorkerControl>(WorkQueueWorkerControl.TYPE.get());
          q.getPrimaryTableObject().getRestriction().compareEquals(WorkQueueWorkerControl.LOCKNAME_PROP.get(), lockName, true);
          processor = q.getProcessor();
        }
        // getOnlyResult yields null when no row matches, and that triggers creation.
        WorkQueueWorkerControl p = processor.getOnlyResult();
        if (p == null) {
          p = createInstance(lockName);
        }
        return p;
      } catch (DBDuplicateKeyException e) {
        String msg = "Failed to creat WorkQueueWorkerControl for: " + lockName + "; Another thread created it first.";
        PLLoggerCategory.WORK_QUEUE.debug(msg, e);
        // Counts this failed try; the next pass repeats the query from the start.
        retries++;
      }
    }

    PLLoggerCategory.WORK_QUEUE.error("Failed to get or create WorkQueueWorkerControl after retries");
    return null;
  }

  private static WorkQueueWorkerControl createInstance(String lockName) {
    // Create a fresh bundle
    Bundle bundle = new EntityBundleImpl();
    WorkQueueWorkerControl instance = WorkQueueWorkerControl.TYPE.newInstance(bundle);
    // A new row starts with an epoch last execution time. Committing the separate bundle writes
    // only this row and may raise DBDuplicateKeyException, which the caller's retry loop handles.
    instance.setLastExecutionTime(new Date(0));
    instance.setLockName(lockName);
    bundle.commit();
    return instance;
  }
}
