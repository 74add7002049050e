package com.elnovio.pl.system.database.checker;

import com.elnovio.pl.system.cluster.ChannelNotConnectedException;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.workqueue.DistributedWorkerManager;
import com.elnovio.pl.system.workqueue.config.WorkQueueConfig;
import com.elnovio.pl.system.workqueue.config.WorkQueueConfigBuilder;

import gw.pl.batchprocessing.typekey.BatchProcessType;

/**
 * Gives and changes the number of threads that run consistency checks: the number of workers of
 * the consistency check work queue.
 */
public class ConsistencyCheckManager {

  /**
   * Makes the manager and registers it with the server dependencies.
   */
  public static ConsistencyCheckManager init() {
    ConsistencyCheckManager manager = new ConsistencyCheckManager();
    ServerDependencies.setConsistencyCheckManager(manager);
    return manager;
  }

  private static String getQueueName() {
    // The queue is named by the type code of the consistency check batch process.
    return BatchProcessType.TC_DBCONSISTENCYCHECK.get().getCode();
  }

  public int getThreadCount() throws ChannelNotConnectedException {
    WorkQueueConfig config = PLDependencies.getDistributedWorkerManager().getCurrentConfig(getQueueName());
    // 0 means the queue has no configuration; it does not mean the queue is stopped.
    return config == null ? 0 : config.getInstances();
  }

  /**
   * Sets the number of workers of the queue and restarts it with them.
   *
   * @return whether the count was taken: it must be at least 1 and the queue configured
   */
  public boolean setThreadCount(int threadCount) throws ChannelNotConnectedException {
    // Zero or negative counts are refused before any configuration is read.
    if (threadCount < 1) {
      return false;
    }
    DistributedWorkerManager manager = PLDependencies.getDistributedWorkerManager();
    WorkQueueConfig config = manager.getCurrentConfig(getQueueName());
    if (config == null) {
      return false;
    }
    // Builds a copy of the current configuration with only the instance count changed, then
    // applies it and restarts the queue.
    manager.setAndStartCurrentConfig(getQueueName(), new WorkQueueConfigBuilder(config).withInstances(threadCount).build());
    return true;
  }
}
