/*
 * Moves the ITestingClock plugin's time to real time plus a fixed offset when run, either directly
 * or from a java.util.Timer, and logs the change.
 */
package com.elnovio.pl.system.dependency;

import gw.pl.logging.LoggerCategory;
import gw.plugin.system.ITestingClock;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimerTask;

/**
 * A timer task that will change the value of ITestingClock
 */
public class ChangeTimeTask extends TimerTask
{
  private long _offsetFromRealTime;

  public ChangeTimeTask(long offsetFromRealTime)
  {
    _offsetFromRealTime = offsetFromRealTime;
  }

  @Override
  public void run()
  {
    final ITestingClock testingClock = PLDependencies.getPluginConfig().getPlugin( ITestingClock.class );
    // Throws ClassCastException unless the registered system clock is a CustomizableSystemClock.
    CustomizableSystemClock clock = (CustomizableSystemClock) PLDependencies.getSystemClock();
    // Reads the wrapped real clock, not the customizable one, so a task that fires late still
    // lands on real time plus offset: an offset of 5000 at real time 1000000 gives 1005000.
    long newTime = clock.getRealClock().currentTimeMillis() + _offsetFromRealTime;
    long oldTime = testingClock.getCurrentTime();
    testingClock.setCurrentTime( newTime );
    if ( newTime < oldTime )
    {
      LoggerCategory.TEST.warn( "ITestingClock setting clock back from: " + formatTime( oldTime ) );
    }
    LoggerCategory.TEST.info( "ITestingClock time changed to: " + formatTime( newTime ) );
  }

  private String formatTime( long timeMillis )
  {
    String FULL_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss,SSS";
    return new SimpleDateFormat( FULL_DATE_FORMAT ).format( new Date( timeMillis ) ) + " (" + timeMillis + ")";
  }
}
