/*
 * Mutable holder for a snapshot of a work queue thread pool's figures: current and maximum pool
 * size, active threads, and the bounded queue's size and capacity. A caller fills it through the
 * setters and display code reads it through the getters. Values are stored without any check
 * against each other, and each field reads as 0 until its setter is called.
 */
package gw.api.web.tools;

public class WorkQueueThreadPoolDisplayInfo
{
  private int _threadPoolMaximumSize;
  private int _threadPoolSize;
  private int _boundedQueueCapacity;
  private int _activeThreadCount;
  private int _boundedQueueSize;

  public void setThreadPoolMaximumSize( int threadPoolMaximumSize )
  {
    _threadPoolMaximumSize = threadPoolMaximumSize;
  }

  public void setThreadPoolSize( int threadPoolSize )
  {
    _threadPoolSize = threadPoolSize;
  }

  public void setBoundedQueueCapacity( int boundedQueueCapacity )
  {
    _boundedQueueCapacity = boundedQueueCapacity;
  }

  public void setActiveThreadCount( int activeThreadCount )
  {
    _activeThreadCount = activeThreadCount;
  }

  public void setBoundedQueueSize( int boundedQueueSize )
  {
    _boundedQueueSize = boundedQueueSize;
  }

  public int getThreadPoolSize()
  {
    return _threadPoolSize;
  }

  public int getBoundedQueueCapacity()
  {
    return _boundedQueueCapacity;
  }

  public int getActiveThreadCount()
  {
    return _activeThreadCount;
  }

  public int getBoundedQueueSize()
  {
    return _boundedQueueSize;
  }

  public int getThreadPoolMaximumSize()
  {
    return _threadPoolMaximumSize;
  }
}
