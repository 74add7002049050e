/*
 * Testing clock that can only move forward: checkSetTime throws for any time earlier than the
 * current clock time, so nothing is stored.
 */
package com.elnovio.pl.plugin.system.internal;

import java.util.Date;

public class FastForwardTestingClock extends TestingClockBase
{
  @Override
  protected void checkSetTime(long time)
  {
    long currentTime = getCurrentTime();
    if (currentTime > time)
    {
      throw new UnsupportedOperationException("Can't set the clock back. Current date: " + new Date(currentTime) + "; arg: " + new Date(time));
    }
  }

}
