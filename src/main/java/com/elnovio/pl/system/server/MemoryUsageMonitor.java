/*
 * Logs memory usage at a configured interval on a daemon timer. start reads the interval in
 * minutes, validates it through parseConfigParam and schedules this task, which runs at once and
 * then once per interval. stop cancels the timer and clears it so a later start can schedule
 * again. The timer is static and shared by all callers.
 */
package com.elnovio.pl.system.server;

import com.elnovio.commons.profiler.Profiler;

import gw.api.profiler.ProfilerFrame;
import gw.api.profiler.ProfilerTag;
import gw.api.system.PLConfigParameters;
import gw.pl.util.MemoryUsage;

import java.util.Timer;
import java.util.TimerTask;

import org.slf4j.Logger;

public class MemoryUsageMonitor
  extends TimerTask
  implements Runnable
{

  private Logger _logger;
  private static Timer _timer = null;

  private MemoryUsageMonitor( Logger logger )
  {
    _logger = logger;
  }

  public void run()
  {
    // Renames the timer's background thread each time the task runs.
    Thread.currentThread().setName( "MemUsageMonitor" );
    final ProfilerFrame profilerFrame = Profiler.push( ProfilerTag.MEMORY_USAGE_MONITOR );
    try
    {
      MemoryUsage.printMemoryUsage( _logger );
    }
    finally
    {
      Profiler.pop( profilerFrame );
    }
  }

  static void start( Logger logger )
  {
    int minutes;

    try {
      Integer value = PLConfigParameters.MemoryUsageMonitorIntervalMins.getValue();
      minutes = parseConfigParam( value );
    }
    catch ( IllegalArgumentException iae) {
      logger.error(iae.getLocalizedMessage());
      return;
    }
    
    if( minutes == 0 )
    {
      logger.info( "MemoryUsageMonitor disabled" );
      return; // -- no timer
    }
    
    // A second start while the timer exists is ignored, whatever its interval.
    if ( _timer == null) {
      _timer = new Timer( true );
      // Period in ms: 5 minutes gives 5 * 60 * 1000 = 300000.
      _timer.schedule( new MemoryUsageMonitor( logger ), 0, minutes * 60 * 1000 );
    }
  }

  public static int parseConfigParam( Integer minutes )
    throws IllegalArgumentException
  {
    
    // Null and 0 both yield 0, which start treats as disabled; a negative value throws.
    if ( minutes != null && minutes != 0)
    {
      if (minutes < 0)
      {
        throw new IllegalArgumentException( "MemoryUsageMonitor: Parameter " + minutes + " is invalid." );
      }
      return (int)minutes;
    }
    else
    {
      return 0;
    }
  }

  static void stop()
  {
    if ( _timer != null) {
      _timer.cancel();
      _timer = null; 
    }
  }
}
