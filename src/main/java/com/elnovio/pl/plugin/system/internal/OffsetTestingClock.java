/*
 * Keeps an offset from the real clock in the base class instead of an absolute time.
 * getCurrentTime adds real time to that stored offset, and setCurrentTime turns a target time into
 * an offset. The initial value is zero, so the clock starts at real time.
 */
package com.elnovio.pl.plugin.system.internal;

import java.util.Date;

public final class OffsetTestingClock extends TestingClockBase
{
  @Override
  public long getCurrentTime()
  {
    long offset = super.getCurrentTime();
    return offset + getRealClock().currentTimeMillis();
  }
  @Override
  public void setCurrentTime( long time )
  {
    long newOffset = time - getRealClock().currentTimeMillis();
    // A target in the past gives a negative offset: with real time 1,000 and target 900, the
    // offset is −100. The message is printed and then checkSetTime throws.
    if (newOffset < 0)
      System.err.println("Trying to set the Current Time to " + new Date(time) + ", but the real (System) current time is " + new Date(getRealClock().currentTimeMillis()));
    super.setCurrentTime( newOffset );
  }
  @Override
  protected long getInitialTime()
  {
    return 0;
  }

  @Override
  protected void checkSetTime( long time )
  {
    if (time < 0)
      throw new IllegalArgumentException("Cannot set time backwards: attempted to adjust OffsetTestingClock by " + time + "ms.");
  }
}
