package com.elnovio.pl.system.management.notification;

import gw.plugin.management.Notification;

import java.lang.reflect.Constructor;

/**
 * Abstract implementation of the JMXNotificationHandler interface
 */
public abstract class AbstractJMXNotificationHandler
        implements JMXNotificationHandler {

    protected JMXNotificationEventMetadata.Data _eventData;
    public static final Class[] CONSTRUCTOR_PARAMS =
            new Class[] {String.class, Object.class, long.class, String.class};
    private Constructor _constructor;
    /**
     * Starts at -1 so the first notification sent carries sequence number 0.
     */
    private long _sequenceNumber = -1L;


    /**
     * Creates a handler for the given event.
     */
    public AbstractJMXNotificationHandler(JMXNotificationEventMetadata.Data eventData) {
        _eventData = eventData;

        try {
            // Resolved once here so a notification class without the four-argument constructor
            // fails at handler creation, not at the first event.
            _constructor = _eventData.getKey().getNotificationClass()
                    .getConstructor(CONSTRUCTOR_PARAMS);
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException("Class " + _eventData.getKey().getNotificationClass()
                    + " does not have a constructor of the form "
                    + "(String, Object, long, String)");
        }
    }


    /**
     * Determines if a Notification should be sent and if so constructs and sends it.
     */
    public void processNotification(String message,
                                    JMXNotificationSender sender,
                                    Object source) {

        // Returns null when shouldSendNotification declined, in which case nothing reaches the
        // sender.
        Notification notification = constructNotificationIfNecessary(message, source);
        if (notification != null) {
            sender.sendNotification(notification);
        }
    }


    /**
     * Called to decide whether a Notification should be sent.
     *
     * @return true if a Notification should be sent. False otherwise.
     */
    abstract protected boolean shouldSendNotification();


    /**
     * Synchronized so the threshold check, the sequence increment and the construction happen as
     * one step per handler; concurrent callers never share a sequence number.
     */
    private synchronized Notification constructNotificationIfNecessary(String message,
                                                                       Object source)
            throws IllegalStateException {
        if (shouldSendNotification()) {
            // advance the sequence number
            _sequenceNumber++;
            try {
                return (Notification) _constructor.newInstance(_eventData.getKey().getNotificationType(),
                        source,
                        new Long(_sequenceNumber),
                        message);
            } catch (Exception e) {
                // reset sequence number
                _sequenceNumber--;
                throw new IllegalStateException("Constructor for class "
                        + _constructor.getName() + " isn't accessible");
            }

        }
        return null;
    }

}
