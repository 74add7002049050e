/*
 * A startable clock that gives the current time as a Date or as milliseconds, and can also be
 * started in pre-upgrade mode.
 */
package com.elnovio.pl.system.util;

import com.elnovio.pl.system.dependency.Startable;

import java.util.Date;

public interface SystemClock extends Startable
{
  public Date getDateTime();
  public long currentTimeMillis();
  
  /**
   * Starts the clock in "pre-upgrade" mode.
   */
  public void preUpgradeStart()
      throws Exception;
}
