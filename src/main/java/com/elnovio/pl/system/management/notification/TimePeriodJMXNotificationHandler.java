package com.elnovio.pl.system.management.notification;

import gw.pl.util.ArgCheck;

/**
 * Handler that sends a JMX notification at most once per time period.
 * The time period is specified by the JMXNotificationEventMetadata.Data
 * object provided as an argument of the constructor.  This object may
 * *not* specify an occurence threshold.
 */
public class TimePeriodJMXNotificationHandler
  extends AbstractJMXNotificationHandler {

  private NotificationClock _clock;
  private long _lastTime = -1;

  public TimePeriodJMXNotificationHandler(JMXNotificationEventMetadata.Data eventData,
                                          NotificationClock clock) {
    super(eventData);
    ArgCheck.nonNull(eventData.getTimePeriod(),"eventKey time period");
    ArgCheck.greaterThan(eventData.getTimePeriod().intValue(), -1,"eventKey time period");

    // require that the event key *not* contain an occurence threshold
    if(eventData.getOccurenceThreshold() != null) {
      throw new IllegalArgumentException("A "
              + "TimePeriodJMXNotificationHandler cannot have an"
              + " occurence threshold");
    }

    _clock = clock;
  }


  protected boolean shouldSendNotification() {
    // -1 marks that nothing was sent yet, so the first event always goes through.
    if (_lastTime == -1) {
      _lastTime = _clock.getTimeMillis();
      return true;
    }
    long currentTime = _clock.getTimeMillis();
    // Only sent events reset the period; suppressed events do not extend it. A period of 0 sends
    // everything.
    if (currentTime - _lastTime >= _eventData.getTimePeriod().intValue()) {
      _lastTime = currentTime;
      return true;
    }
    return false;
  }

}
