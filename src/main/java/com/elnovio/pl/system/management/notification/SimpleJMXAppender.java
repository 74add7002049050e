/*
 * Log4j appender that turns every logging event into a LOGGED_EVENT notification, with no rate
 * limiting.
 */
package com.elnovio.pl.system.management.notification;

public class SimpleJMXAppender extends AbstractJMXAppender {
  SimpleJMXNotificationHandler _handler = new SimpleJMXNotificationHandler(new JMXNotificationEventMetadata.Data(JMXNotificationEventKeys.LOGGED_EVENT, null, null));

  protected JMXNotificationHandler getHandler() {
    return _handler;
  }
}
