/*
 * Tracks the progress of a multi-threaded statistics run. Each worker has one ThreadStatus slot
 * that counts its tables, commands and errors and records its current command and timings; the
 * outer object holds run totals and the index-name sync times. Workers update their own slot by
 * index under the shared read lock, so several can update at once, while toString takes the write
 * lock so that no update is mid-way when it sums the slots into a report. setNumThreads must run
 * before any per-thread call, and toString shows only "Initializing..." until
 * setInitialized(true).
 */
package com.elnovio.pl.system.database.dbstatistics;

import com.google.common.collect.Lists;
import com.elnovio.pl.system.dependency.PLDependencies;

import java.util.Date;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Class to manage the creation / updating of status of update statistics
 * used by the thread pool to store the status as commands are processed
 */
public class DBStatisticsStatus
{
  /**
   * Used in reverse of their usual roles: per-slot updates share the read lock, and the status
   * report takes the exclusive write lock to wait until no update is running.
   */
  private final ReentrantReadWriteLock.ReadLock _readLock;
  private final ReentrantReadWriteLock.WriteLock _writeLock;
  private final Date _startTime;
  private Date _startSynchIndexNamesTime;
  private Date _endSynchIndexNamesTime;

  /**
   * Starts empty, so any per-thread call before setNumThreads throws
   * ArrayIndexOutOfBoundsException and the summing getters return 0.
   */
  private ThreadStatus[] _threadStatuses = new ThreadStatus[0];
  private int _totalTables = 0;
  private int _totalCommands = 0;
  private String _description = "Update Statistics";
  /**
   * volatile so that a reporting thread sees the flag set by another thread without taking a lock.
   */
  private volatile boolean _initialized = false;

  public DBStatisticsStatus()
  {
    _startTime = PLDependencies.getSystemClock().getDateTime();
    ReentrantReadWriteLock readWriteLock = new ReentrantReadWriteLock();
    _readLock = readWriteLock.readLock();
    _writeLock = readWriteLock.writeLock();
  }

  public void setStartSynchIndexNamesTime( Date startSynchIndexNamesTime )
  {
    _startSynchIndexNamesTime = startSynchIndexNamesTime;
  }

  public void setEndSynchIndexNamesTime( Date endSynchIndexNamesTime )
  {
    _endSynchIndexNamesTime = endSynchIndexNamesTime;
  }

  public void setNumThreads( int numThreads )
  {
    // Replaces every slot with a fresh ThreadStatus, discarding earlier counts. Valid thread
    // numbers are then 0 to numThreads - 1.
    _threadStatuses = new ThreadStatus[numThreads];
    for( int ctr = 0; ctr < _threadStatuses.length; ctr++ )
    {
      _threadStatuses[ctr] = new ThreadStatus();
    }
  }

  public void setTotalTables( int totalTables )
  {
    _totalTables = totalTables;
  }

  public int getNumTablesProcessed()
  {
    int numTablesProcessed = 0;
    for( ThreadStatus threadStatus : _threadStatuses )
    {
      // Sums all slots without taking either lock. Inside toString it runs under the write lock,
      // so the total is consistent there.
      numTablesProcessed += threadStatus._numTablesProcessed;
    }
    return numTablesProcessed;
  }

  public void incrementNumTablesProcessed( int threadNumber )
  {
    try
    {
      // The read lock is shared, so several workers can increment their own slots concurrently
      // while a report holding the write lock is excluded.
      _readLock.lock();
      _threadStatuses[threadNumber].incrementNumTablesProcessed();
    }
    finally
    {
      _readLock.unlock();
    }
  }

  public void setTotalCommands( int totalCommands )
  {
    _totalCommands = totalCommands;
  }

  public int getNumCommandsProcessed()
  {
    int numCommandsProcessed = 0;
    for( ThreadStatus threadStatus : _threadStatuses )
    {
      numCommandsProcessed += threadStatus._numCommandsProcessed;
    }
    return numCommandsProcessed;
  }

  public void incrementNumCommandsProcessed( int threadNumber )
  {
    try
    {
      _readLock.lock();
      _threadStatuses[threadNumber].incrementNumCommandsProcessed();
    }
    finally
    {
      _readLock.unlock();
    }
  }

  public int getNumCommandErrors()
  {
    int numCommandErrors = 0;
    for( ThreadStatus threadStatus : _threadStatuses )
    {
      numCommandErrors += threadStatus._numCommandErrors;
    }
    return numCommandErrors;
  }

  public List<String> getCommandErrorsReasons()
  {
    // Builds a new list each call, with reasons grouped in slot order and, within a slot, in the
    // order they were recorded.
    List<String> finalList = Lists.newArrayList();
    for( ThreadStatus threadStatus : _threadStatuses )
    {
      finalList.addAll( threadStatus._commandErrorsReasons );
    }
    return finalList;
  }

  public void incrementNumCommandErrors( int threadNumber, String exceptionMsg )
  {
    try
    {
      _readLock.lock();
      _threadStatuses[threadNumber].incrementNumCommandErrors( exceptionMsg );
    }
    finally
    {
      _readLock.unlock();
    }
  }

  public void setActive( int threadNumber, boolean active )
  {
    try
    {
      _readLock.lock();
      _threadStatuses[threadNumber].setActive( active );
    }
    finally
    {
      _readLock.unlock();
    }
  }

  public void setCurrentCommand( int threadNumber, String command )
  {
    try
    {
      _readLock.lock();
      _threadStatuses[threadNumber].setCurrentCommand( command );
    }
    finally
    {
      _readLock.unlock();
    }
  }

  public void clearCurrentCommand( int threadNumber )
  {
    try
    {
      _readLock.lock();
      _threadStatuses[threadNumber].clearCurrentCommand();
    }
    finally
    {
      _readLock.unlock();
    }
  }

  public void setDescription( String description )
  {
    _description = description;
  }

  public String getDescription()
  {
    return _description;
  }

  public void setInitialized( boolean initialized )
  {
    _initialized = initialized;
  }

  @Override
  public String toString()
  {
    // Checked before locking, so an uninitialized status returns at once without waiting for
    // workers.
    if( !_initialized )
    {
      return "Initializing...";
    }

    try
    {
      StringBuilder totals = new StringBuilder();
      _writeLock.lock();
      totals.append( "Start time: " ).append( _startTime ).append( ", " );
      totals.append( "Number of threads: " ).append( _threadStatuses.length ).append( ", " );
      totals.append( "total number of tables: " ).append( _totalTables ).append( ", " );
      totals.append( "number of tables processed: " ).append( getNumTablesProcessed() ).append( ", " );
      totals.append( "total number of commands: " ).append( _totalCommands ).append( ", " );
      totals.append( "number of commands processed: " ).append( getNumCommandsProcessed() ).append( ", " );
      totals.append( "number of command errors: " ).append( getNumCommandErrors() );

      if( _startSynchIndexNamesTime != null )
      {
        totals.append( "\nIndex name synch started at: " ).append( _startSynchIndexNamesTime );
        if( _endSynchIndexNamesTime != null )
        {
          // The duration is integer division of milliseconds by 1000. For example, 2500 ms is
          // reported as "2 seconds".
          totals.append( ", ended at: " ).append( _endSynchIndexNamesTime ).append( ", duration: " )
                  .append( (_endSynchIndexNamesTime.getTime() - _startSynchIndexNamesTime.getTime()) / 1000 ).append( " seconds" );
        }
      }

      for( ThreadStatus threadStatus : _threadStatuses )
      {
        threadStatus.appendStatus( totals );
      }
      return totals.toString();
    }
    finally
    {
      _writeLock.unlock();
    }
  }

  /**
   * Per-worker counters and timings. Its plain fields are changed only through the outer class's
   * read-locked methods and read under the write lock when the report is built.
   */
  private static class ThreadStatus
  {
    private int _numTablesProcessed = 0;
    private int _numCommandsProcessed = 0;
    private int _numCommandErrors;
    private List<String> _commandErrorsReasons = Lists.newArrayList();
    private boolean _active;
    private Date _startTime;
    private Date _endTime;
    private Date _startCommandTime;
    private String _command;

    public void incrementNumTablesProcessed()
    {
      _numTablesProcessed++;
    }

    public void incrementNumCommandsProcessed()
    {
      _numCommandsProcessed++;
    }

    public void incrementNumCommandErrors( String failureMsg )
    {
      _numCommandErrors++;
      // The error count and the reasons list grow together, so the count equals the number of
      // recorded messages.
      _commandErrorsReasons.add( failureMsg );
    }

    public void setActive( boolean active )
    {
      // true stamps the start time and false stamps the end time. The duration is printed only
      // when both are set.
      _active = active;
      if( active )
      {
        _startTime = PLDependencies.getSystemClock().getDateTime();
      }
      else
      {
        _endTime = PLDependencies.getSystemClock().getDateTime();
      }
    }

    public void setCurrentCommand( String command )
    {
      // The command start time is taken from the system clock here. clearCurrentCommand nulls both
      // values, which hides the current-command line in the report.
      _startCommandTime = PLDependencies.getSystemClock().getDateTime();
      _command = command;
    }

    public void clearCurrentCommand()
    {
      _startCommandTime = null;
      _command = null;
    }

    public void appendStatus( StringBuilder stringBuilder )
    {
      stringBuilder.append( "Active: " ).append( _active ).append( ", " );
      stringBuilder.append( "number of tables processed: " ).append( _numTablesProcessed ).append( ", " );
      stringBuilder.append( "number of commands processed: " ).append( _numCommandsProcessed ).append( ", " );
      stringBuilder.append( "number of command errors: " ).append( _numCommandErrors );
      if( _startTime != null )
      {
        stringBuilder.append( ",\n\t start time: " ).append( _startTime );
        if( _endTime != null )
        {
          stringBuilder.append( ", end time: " ).append( _endTime ).append( ", duration: " )
                  .append( (_endTime.getTime() - _startTime.getTime()) / 1000 ).append( " seconds" );
        }
      }
      if( _startCommandTime != null )
      {
        stringBuilder.append( ",\n\t start command time: " ).append( _startCommandTime ).append( ", current command: " ).append( _command );
      }
    }
  }
}
