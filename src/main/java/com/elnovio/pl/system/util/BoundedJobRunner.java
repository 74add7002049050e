package com.elnovio.pl.system.util;

import org.slf4j.Logger;

/**
 * A JobRunner implementation that throttles the size of its work queue.
 * When the work queue exceeds the constructor-specified maximum, the
 * addJob(Runnable) method will block until space is available in the
 * queue.
 */
public class BoundedJobRunner extends JobRunner
{
  private int _maxJobs;

  public BoundedJobRunner( Logger log, String taskName, int maxJobs )
  {
    super( log, taskName );
    _maxJobs = maxJobs;
  }

  /**
   * Blocks the caller while the queue is over the limit; a waiting thread relies on a notify on
   * _taskQueue to wake up.
   */
  public void addJob( Runnable job )
  {
    synchronized ( _taskQueue )
    {
      // Strict greater-than lets the queue grow to one more than _maxJobs; a limit of 3 admits a
      // fourth job.
      while (_taskQueue.size() > _maxJobs)
      {
        try
        {
          // Interrupts are swallowed and the loop waits again, so an interrupted caller stays
          // blocked until space frees up.
          _taskQueue.wait();
        }
        catch ( InterruptedException e )
        {
          //ignore
        }
      }
      super.addJob( job );
    }
  }
}
