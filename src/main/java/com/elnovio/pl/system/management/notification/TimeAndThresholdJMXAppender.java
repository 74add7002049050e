/*
 * Log4j appender that sends a LOGGED_EVENT notification only when enough logging events arrive
 * close together. The period and threshold are bean properties and default to 0 ms and 1.
 */
package com.elnovio.pl.system.management.notification;

public class TimeAndThresholdJMXAppender extends AbstractJMXAppender {
  private int _timePeriod = 0;
  private int _occurenceThreshold = 1;
  private JMXNotificationHandler _handler;

  /**
   * Built on the first append and then kept, so later calls to the setters don't reach it. With
   * the defaults, the one-slot window is full after each event and its span is 0, so every event
   * is sent.
   */
  protected synchronized JMXNotificationHandler getHandler() {
    if (_handler == null) {
      _handler = new TimeAndThresholdJMXNotificationHandler(
              new JMXNotificationEventMetadata.Data(
                      JMXNotificationEventKeys.LOGGED_EVENT,
                      new Integer(_occurenceThreshold),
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


  public int getOccurenceThreshold() {
    return _occurenceThreshold;
  }

  public void setOccurenceThreshold(int occurenceThreshold) {
    _occurenceThreshold = occurenceThreshold;
  }
}
