package com.elnovio.pl.system.management.notification;

/**
 * Interface for a handler of a single JMX notification event type.
 */
public interface JMXNotificationHandler {
  /**
   * Implementations decide whether to send, then pass the notification to the sender.
   */
  public void processNotification(String message, JMXNotificationSender sender, Object source);

}
