/*
 * Wraps a WorkQueue for display, together with values supplied by the caller: the executor count,
 * the writer's last execution time and the item status counts. The count getters read the
 * ItemStatusCounts, so one of its setters must run first. The BatchProcess is created lazily from
 * the queue type and cached. Equality and hashing depend on the queue alone.
 */
package gw.api.web.tools;

import com.elnovio.pl.system.workqueue.WorkQueue;

import gw.api.tools.BatchProcess;
import gw.entity.IEntityType;
import gw.pl.batchprocessing.typekey.BatchProcessType;

import java.util.Date;

public class WorkQueueDisplayInfo
{
  public WorkQueueDisplayInfo( WorkQueue workQueueInfo )
  {
    _workQueueInfo = workQueueInfo;
  }


  public Date getWriterLastExecutionTime()
  {
    return _writerLastExecutionTime;
  }

  public void setWriterLastExecutionTime( Date writerLastExecutionTime )
  {
    _writerLastExecutionTime = writerLastExecutionTime;
  }

  public int getExecutorsRunning()
  {
    return _executorsRunning;
  }

  public void setExecutorsRunning( int executorsRunning )
  {
    _executorsRunning = executorsRunning;
  }

  /**
   * Assigns the same field as setItemCounts; whichever is called last wins.
   */
  public void setItemStatusCounts( ItemStatusCounts statusCounts )
  {
    _statusCount = statusCounts;
  }

  public WorkQueue getWorkQueueInfo()
  {
    return _workQueueInfo;
  }

  public IEntityType getWorkItemType()
  {
    return _workQueueInfo.getWorkItemType();
  }

  public int getAvailableCount()
  {
    // Throws NullPointerException if no status counts were set.
    return _statusCount.getAvailableCount();
  }

  public int getCheckedOutCount()
  {
    return _statusCount.getCheckedOutCount();
  }

  public int getFailedCount()
  {
    return _statusCount.getFailedCount();
  }

  public BatchProcess getBatchProcess()
  {
    // Created on first use and reused afterwards, so every call returns the same instance.
    if ( _batchProcess == null )
    {
      _batchProcess = new BatchProcess( _workQueueInfo.getQueueType() );
    }
    return _batchProcess;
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

    WorkQueueDisplayInfo that = (WorkQueueDisplayInfo) o;

    // The executor count, the execution time and the counts are ignored, so two wrappers of the
    // same queue are equal even when those differ.
    if ( !_workQueueInfo.equals( that._workQueueInfo ) )
    {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode()
  {
    return _workQueueInfo.hashCode();
  }

  public BatchProcessType getQueueType()
  {
    return _workQueueInfo.getQueueType();
  }

  public void setItemCounts(ItemStatusCounts itemStatusCounts)
  {
    _statusCount = itemStatusCounts;
  }

  private WorkQueue _workQueueInfo;
  private int _executorsRunning;
  private Date _writerLastExecutionTime;
  private ItemStatusCounts _statusCount;
  private BatchProcess _batchProcess;
}
