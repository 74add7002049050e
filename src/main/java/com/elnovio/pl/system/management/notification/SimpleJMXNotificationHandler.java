package com.elnovio.pl.system.management.notification;

/**
 * Handler that always sends JMX notifications (and, therefore,
 * ignores time-awareness and occurence thresholds).
 */
public class SimpleJMXNotificationHandler
  extends AbstractJMXNotificationHandler {


  public SimpleJMXNotificationHandler(JMXNotificationEventMetadata.Data eventData) {
    // The superclass constructor runs first, so a bad notification class is reported before the
    // limit check.
    super(eventData);

      // require that the event key *not* contain either an occurence
      // threshold or a time period
      if(eventData.getOccurenceThreshold() != null
          || eventData.getTimePeriod() != null) {
      throw new IllegalArgumentException("Cannot construct a "
              + "SimpleJMXNotificationHandler "
              + "with an event key that specifies either an occurence "
              + "threshold or a time period");
    }


  }


  protected boolean shouldSendNotification() {
    // a simple JMX notification handler sends every
    // received notification without rate-limiting
    return true;
  }
}
