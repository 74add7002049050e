package com.elnovio.pl.system.util;

import org.slf4j.Logger;

/**
 * A utility class for running jobs asynchronously.
 */
public class JobRunner {

  protected TaskQueue _taskQueue;

  /**
   * Constructor
   * @param logger the logger to log exceptions to
   * @param strQueueName the name of the queue (Should be a table name or something that identifies the type of job.)
   */
  public JobRunner( Logger logger, String strQueueName ) {
    // The queue is obtained by logger and name from TaskQueue, so runners that pass the same name
    // may share it.
    _taskQueue = TaskQueue.getInstance( logger, strQueueName );
  }

  /**
   * Add a job (Background work)
   * @param job the job to be performed.
   */
  public void addJob( Runnable job ) {
    _taskQueue.postTask( job );
  }

  /**
   * Are there any jobs on the queue yet to be performed?
   */
  public boolean jobsExist() {
    return _taskQueue.peekTask() != null;
  }

  /**
   * Clear any jobs that aren't yet started
   */
  public void clearJobs() {
    _taskQueue.emptyQueue();
  }

  /**
   * Are we running in the job queue thread?
   */
  public boolean isInThread() {
    // The task queue is itself the worker thread, so identity comparison detects it.
    return Thread.currentThread() == _taskQueue;
  }
}
