/*
 * Marks the instrumented executors and worker tasks that the finders report as still running on
 * the given host as ended. Both sets get the same end time and are saved together in one bundle.
 */
package com.elnovio.pl.system.workqueue;

import com.elnovio.pl.domain.workqueue.impl.InstrumentedWorkExecutorInternal;
import com.elnovio.pl.domain.workqueue.impl.InstrumentedWorkerTaskInternal;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.pl.persistence.core.Bundle;
import gw.pl.workqueue.entity.InstrumentedWorkExecutor;
import gw.pl.workqueue.entity.InstrumentedWorkerTask;

import java.util.Date;

/**
 * Stateless helper that marks the running instrumented executors and worker tasks
 * of a host as ended.
 */
public class WorkerCleanupHelper
{
  public void cleanUpWorkerInfo( String localHostname )
  {
    // One timestamp is taken up front so every record closed in this call gets the same end time.
    Date dbNow = PLDependencies.getSystemClock().getDateTime();
    Bundle bundle = new EntityBundleImpl();
    InstrumentedWorkExecutor[] instrumentedExecutors = InstrumentedWorkExecutorInternal.Finder.findRunningExecutorsForHost( localHostname );
    for ( InstrumentedWorkExecutor instrumentedExecutor : instrumentedExecutors ) {
      bundle.add( instrumentedExecutor ).setEndTime( dbNow );
    }
    InstrumentedWorkerTask[] instrumentedWorkerTasks = InstrumentedWorkerTaskInternal.Finder.findRunningTasksForHost( localHostname );
    for ( InstrumentedWorkerTask task : instrumentedWorkerTasks ) {
      bundle.add( task ).setEndTime( dbNow );
    }
    // The single commit at the end saves all the end times together; nothing is written before
    // this call.
    bundle.commit();
  }
}
