package gw.plugin.management;

/**
 * Marks a managed bean that sends notifications.
 */
public interface NotificationSenderMarker {
}
