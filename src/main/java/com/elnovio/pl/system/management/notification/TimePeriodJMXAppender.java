/*
 * Log4j appender that sends at most one LOGGED_EVENT notification per timePeriod milliseconds.
 * With the default of 0, every event passes.
 */
package com.elnovio.pl.system.management.notification;

public class TimePeriodJMXAppender extends AbstractJMXAppender {
  private int _timePeriod = 0;
  private JMXNotificationHandler _handler;

  /**
   * Built on the first append and then kept, so a period set after that is not seen by the
   * handler.
   */
  protected synchronized JMXNotificationHandler getHandler() {
    if (_handler == null) {
      _handler = new TimePeriodJMXNotificationHandler(
              new JMXNotificationEventMetadata.Data(
                      JMXNotificationEventKeys.LOGGED_EVENT,
                      null, // ignore occurence threshold
                      new Integer(_timePeriod)),
              new NotificationClockStandardImpl());

    }
    return _handler;
  }

  public int getTimePeriod() {
    return _timePeriod;
  }

  public void setTimePeriod(int timePeriod) {
    _timePeriod = timePeriod;
  }

}
