package com.elnovio.pl.system.management.notification;

/**
 * Provides current time to the notification facility. In test,
 * a notification clock can be substituted that may or may not
 * be tied to the system clock.
 */
public interface NotificationClock {
  /**
   * Milliseconds; rate-limiting handlers compare differences of these values.
   */
  public long getTimeMillis();
}
