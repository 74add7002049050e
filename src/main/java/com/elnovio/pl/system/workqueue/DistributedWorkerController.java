/*
 * Defines one worker thread of a work queue. It checks out work items, reports whether more
 * remain, and processes them one at a time through a profiler. It also has start and shutdown, and
 * property names for queue, server and instance number.
 */
package com.elnovio.pl.system.workqueue;

/**
 * Represents a single worker thread for a given work queue.
 */
public interface DistributedWorkerController {
  public static final String QUEUE_NAME_PROPERTY="QueueName";
  public static final String SERVER_NAME_PROPERTY="ServerName";
  public static final String INSTANCE_NUMBER_PROPERTY="InstanceNumber";
  boolean checkOutWorkItems();
  boolean hasMoreWorkItems();
  boolean isThereWorkRemaining();
  boolean processNextWorkItem(WorkQueueProfiler workQueueProfiler);
  public String getQueueName();
  public int getBatchSize();
  void start();
  void shutdown();
  long getProgressInterval();
  int getInstanceNumber();
}
