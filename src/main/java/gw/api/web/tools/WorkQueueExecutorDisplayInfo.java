/*
 * Wraps an InstrumentedWorkExecutor for display: host, worker limit, start time and uptime. An
 * executor counts as active while its end time is null, and its uptime then runs to the clock time
 * at the call. A processing summary can be attached, and until one is, getSummary returns an
 * all-zero summary.
 */
package gw.api.web.tools;

import gw.pl.workqueue.entity.InstrumentedWorkExecutor;

import java.util.Date;

public class WorkQueueExecutorDisplayInfo
{
  public WorkQueueExecutorDisplayInfo( InstrumentedWorkExecutor executor )
  {
    _executor = executor;
  }

  /**
   * @return true if the executor has no end time yet, false otherwise.
   */
  public boolean isActiveStatus() {
    return _executor.getEndTime() == null;
  }

  public String getHostName()
  {
    return _executor.getAppServerName();
  }

  public int getMaxNumberOfWorkers()
  {
    return _executor.getMaxNumberOfWorkers();
  }

  public Duration getUpTime()
  {
    // The two-argument Duration reads the clock here, so an active executor's uptime is measured
    // up to this call.
    return new Duration( _executor.getStartTime(), _executor.getEndTime() );
  }

  public Date getStartTime() {
    return _executor.getStartTime();
  }

  public InstrumentedWorkExecutor getInstrumentedExecutor() {
    return _executor;
  }

   @Override
  public boolean equals( Object o )
  {
    if ( this == o )
    {
      return true;
    }
    if ( o == null || getClass() != o.getClass() )
    {
      return false;
    }

    WorkQueueExecutorDisplayInfo that = (WorkQueueExecutorDisplayInfo) o;

    // Identity comes only from the executor; the attached summary does not affect equality or
    // hashing.
    return _executor.equals( that._executor );
  }

  @Override
  public int hashCode()
  {
    return _executor.hashCode();
  }

  public void setSummary( WorkItemProcessingSummary workerSummary )
  {
    _summary = workerSummary;
  }

  public WorkItemProcessingSummary getSummary()
  {
    return _summary;
  }
  
  private InstrumentedWorkExecutor _executor;
  /**
   * Starts as an empty summary, so callers can read or append to it without a null check.
   */
  private WorkItemProcessingSummary _summary = new WorkItemProcessingSummary();
}
