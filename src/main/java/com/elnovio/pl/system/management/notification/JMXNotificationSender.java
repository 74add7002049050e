package com.elnovio.pl.system.management.notification;

import gw.plugin.management.Notification;

/**
 * Interface for classes that send JMX notifications
 */
public interface JMXNotificationSender {
  /**
   * Delivers one already-built notification; no filtering happens here.
   */
  public void sendNotification(Notification notification);

}
