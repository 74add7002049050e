/*
 * Supplies the current time in milliseconds from the PLDependencies system clock.
 */
package com.elnovio.pl.system.management.notification;

import com.elnovio.pl.system.dependency.PLDependencies;

public class NotificationClockStandardImpl
         implements NotificationClock {
  public long getTimeMillis() {
    return PLDependencies.getSystemClock().currentTimeMillis();
  }
}
