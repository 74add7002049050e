/*
 * Decides at server start whether the deferred upgrade batch process must run, and starts it when
 * it must. init registers the single instance in DatabaseDependencies, where the batch process
 * finds it to reach the latest UpgradeInstance. Completion is read from that record's
 * deferred-tasks flag, so a node that is not a batch server only logs a warning while work is
 * pending. When tests are running, start blocks until the batch process reports completion through
 * a shared lock and condition.
 */
package com.elnovio.pl.system.database.datamodel.upgrade;

import com.elnovio.pl.system.batchprocessing.BatchProcessProfiler;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.dependency.Startable;
import com.elnovio.pl.system.exception.AlreadyRunningException;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.profiler.ProfilerConfiguration;
import com.elnovio.pl.system.server.InitTab;

import gw.api.database.Queries;
import gw.api.database.Query;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.persistence.core.Bundle;
import gw.pl.profiler.entity.ProfilerConfig;
import gw.pl.upgrader.entity.UpgradeInstance;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class DeferredUpgrader implements Startable
{
  /**
   * Set only when tests are running, from the flag filled in by the batch process; otherwise it
   * stays false.
   */
  private boolean _startupDidWork;

  public static void init()
  {
    DatabaseDependencies.setDeferredUpgrader(new DeferredUpgrader());
  }

  private DeferredUpgrader()
  {
  }

  public void start() throws Exception
  {
    _startupDidWork = false;
    // Nothing is checked or started unless the upgrade configuration defers archive index
    // creation.
    if (DatabaseDependencies.getDatabaseConfiguration().getUpgraderConfiguration().getUpgradeXMLNode().isDeferredCreateArchiveIndexes())
    {
      boolean haveDeferredTasksCompleted = haveDeferredTasksCompleted();
      if (DatabaseDependencies.getDatabase().wasUpgraded() &&
          ! DatabaseDependencies.getDatabase().isStartedFromEmptyDB() &&
        ! haveDeferredTasksCompleted)
      {
        // This branch does not check the node role, but startDeferredUpgrade asserts that the node
        // is a batch server.
        startDeferredUpgrade();
      }
      else if (! haveDeferredTasksCompleted)
      {
        if (PLDependencies.getEnvironment().isBatchServer())
        {
          startDeferredUpgrade();
        }
        else
        {
          PLLoggerCategory.SERVER_DATABASE_UPGRADE.warn("Deferred upgrade has not completed. Please wait for it to complete before starting other non-batch server nodes");
        }
      }
    }
  }

  private void startDeferredUpgrade() throws AlreadyRunningException, InterruptedException
  {
    // The profiler is enabled for the batch process's entry point before the process is started.
    enableProfiler();
    assert PLDependencies.getEnvironment().isBatchServer();
    final ReentrantLock lock = new ReentrantLock();
    final Condition condition = lock.newCondition();
    final boolean[] workDone = {false};
    // The lock, condition and result array are passed in this order, matching the casts in the
    // batch process's doWork.
    PLDependencies.getBatchProcessManager().startBatchProcess(BatchProcessType.TC_DEFERREDUPGRADETASKS.get(), new Object[]{lock, condition, workDone});
    maybeWaitForCompletion(lock, condition, workDone);
  }

  private void enableProfiler()
  {
    ProfilerConfig profilerConfig = ProfilerConfiguration.getProfilerConfigOrCreateAllOffProfilerConfig(
      gw.pl.profiler.typekey.ProfilerConfig.TC_BPPROFILERCONFIG.get(),
      BatchProcessProfiler.getEntryPointName(BatchProcessType.TC_DEFERREDUPGRADETASKS.get()));
    if (!profilerConfig.isProfilerEnabled())
    {
      Bundle bundle = new EntityBundleImpl();
      profilerConfig = bundle.add(profilerConfig);
      profilerConfig.setProfilerEnabled(true);
      // The configuration is committed only when it was off; an already enabled configuration is
      // left untouched.
      bundle.commit();
    }
  }

  private void maybeWaitForCompletion(ReentrantLock lock, Condition condition, boolean[] workDone) throws InterruptedException
  {
    if (InitTab.isRunningTests())
    {
      try
      {
        lock.lock();
        // The loop checks the stored completion flag first, so a batch process that finished
        // before this point causes no wait, and an early wakeup waits again.
        while (! haveDeferredTasksCompleted())
        {
          condition.await();
        }
        _startupDidWork = workDone[0];
      }
      finally
      {
        lock.unlock();
      }
    }
  }

  public void stop() throws Exception
  {
  }

  public boolean didStartupDoWork()
  {
    assert InitTab.isRunningTests();
    return _startupDidWork;
  }

  UpgradeInstance getLatestUpgradeInstance()
  {
    Query<UpgradeInstance> query = Queries.createQuery(UpgradeInstance.TYPE.get());
    // Newest start time first; returns null when no upgrade has been recorded.
    return query.select().orderByDescending(UpgradeInstance.STARTTIME_PROP.get()).getFirstResult();
  }

  public boolean haveDeferredTasksCompleted()
  {
    UpgradeInstance latestUpgrade = getLatestUpgradeInstance();
    // With no upgrade record at all, there is nothing pending, so this counts as completed.
    return latestUpgrade == null || latestUpgrade.isDefdTasksCompleted();
  }
}
