package com.elnovio.pl.system.management.notification;

import java.util.HashMap;
import java.util.List;

/**
 * A manager that sends JMX notifications.
 */
public class JMXNotificationManager {
  private static JMXNotificationManager _instance;
  private JMXNotificationSender _sender;
  private NotificationClock _clock;
  private HashMap _handlerMap;

  JMXNotificationManager(List keyList,
                         JMXNotificationSender sender,
                         NotificationClock clock) {
    // Set inside the constructor as well as by initialize, so constructing a manager directly also
    // makes it the current instance.
    _instance = this;
    _sender = sender;
    _clock = clock;
    _handlerMap = new HashMap();

    // create handlers for all the keys
    for (int i = 0; i < keyList.size(); i++) {
      // Despite its name the list holds metadata Data entries, not keys; other element types fail
      // this cast.
      JMXNotificationEventMetadata.Data data =
              (JMXNotificationEventMetadata.Data) keyList.get(i);
      createHandler(data);
    }
  }

  public static synchronized void initialize(JMXNotificationSender sender) {
    _instance = new JMXNotificationManager(JMXNotificationEventMetadata.getAllMetadata(),
            sender,
            new NotificationClockStandardImpl());
  }

  public static synchronized void clear() {
    _instance = null;
  }

  /**
   * Returns a (JMX) JMXNotificationManager or null.
   */
  public static synchronized JMXNotificationManager getInstance() {
    return _instance;
  }

  /**
   * Sends JMX notifications, if the manager is initialized. Otherwise, does nothing.
   *
   * @param data specifies the information contained by the event and any thresholds associated with it
   * @param message the contents of the JMX notification
   * @param source the source of the notification
   */
  public static void event(JMXNotificationEventMetadata.Data data,
                           String message,
                           Object source) {
    JMXNotificationManager manager = getInstance();
    if (manager != null) {
      manager.processEvent(data, message, source);
    }
  }

  public JMXNotificationSender getSender() {
    return _sender;
  }

  void processEvent(JMXNotificationEventMetadata.Data data,
                    String message,
                    Object source) {

    // Lookup uses Data identity because Data does not override equals, so only the registered
    // static instances match, not an equal copy.
    JMXNotificationHandler handler = getHandler(data);
    if (handler == null) {
      throw new IllegalArgumentException("Event metadata "
              + data
              + " was not registered when the JMXNotificationManager"
              + " was created");
    }
    handler.processNotification(message, _sender, source);
  }

  private void createHandler(JMXNotificationEventMetadata.Data data) {

    // The time period selects the handler first; a threshold without a time period still gets the
    // non-limiting handler, whose constructor then rejects it.
    if (data.getTimePeriod() == null) {
      // If no time period is defined, we do not do any rate-limiting
      _handlerMap.put(data,
              new SimpleJMXNotificationHandler(data));
    }
    else if(data.getOccurenceThreshold() == null){
      // only use time period information for rate-limiting
      _handlerMap.put(data,
              new TimePeriodJMXNotificationHandler(data, _clock));
    }
    else {
      // use time period and occurence threshold information for rate-limiting
      _handlerMap.put(data,
                      new TimeAndThresholdJMXNotificationHandler(data, _clock));
    }
  }


  private JMXNotificationHandler getHandler(JMXNotificationEventMetadata.Data data) {
    return (JMXNotificationHandler) _handlerMap.get(data);
  }
}
