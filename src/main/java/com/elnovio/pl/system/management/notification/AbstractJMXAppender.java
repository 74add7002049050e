package com.elnovio.pl.system.management.notification;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.spi.LoggingEvent;

/**
 * An appender that appends using JMX notifications.
 */
public abstract class AbstractJMXAppender extends AppenderSkeleton {
  abstract protected JMXNotificationHandler getHandler();

  protected void append(LoggingEvent loggingEvent) {

    // Without an initialized manager there is no sender, so log events are dropped silently rather
    // than failing the logging call.
    if (JMXNotificationManager.getInstance() == null) {
      return;
    }

    String message = null;
    // With no layout the raw message object's toString is used, so a null message would throw
    // here.
    if (getLayout() == null) {
      message = loggingEvent.getMessage().toString();
    } else {
      message = getLayout().format(loggingEvent);
    }

    getHandler().processNotification(message,
            JMXNotificationManager.getInstance().getSender(),
            this); // we use the appender as the 'source' of the notification
  }

  public boolean requiresLayout() {
    return true;
  }

  public void close() {
  }

}
