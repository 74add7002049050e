/*
 * Defines the fixed set of event keys, each pairing a Notification class with a type string and a
 * description. Every public constant is built through key(), which checks the class and appends
 * the new key to one shared static list, so getAllKeys returns the keys in declaration order.
 * Because static initialisers run in textual order, _keyList must stay declared above the
 * constants; otherwise key() would find it null.
 */
package com.elnovio.pl.system.management.notification;

import gw.pl.util.ArgCheck;
import gw.plugin.management.Notification;

import java.util.ArrayList;
import java.util.List;

/**
 * Class describing JMX notification events to be posted.
 */
public class JMXNotificationEventKeys {

  static public class Key {
    private Class _notificationClass;
    private String _notificationType;
    private String _description;

    Key(Class notificationClass, String notificationType, String description) {
      // The class is later instantiated by reflection and cast to Notification in
      // AbstractJMXNotificationHandler, so it is checked against Notification here, when the
      // constant is created.
      ArgCheck.isAssignable(notificationClass, Notification.class, "notificationClass");
      _notificationClass = notificationClass;
      _notificationType = notificationType;
      _description = description;
    }

    public Class getNotificationClass() {
      return _notificationClass;
    }

    public String getNotificationType() {
      return _notificationType;
    }

    public String getDescription() {
       return _description;
    }

  }

  /**
   * Raw list of Key objects, filled only by key() while the constants below are initialised.
   */
  private static List _keyList = new ArrayList();

  private static Key key(Class notificationClass, String notificationType, String description) {
    Key key = new Key(notificationClass, notificationType, description);
    _keyList.add(key);
    return key;
  }

  public static final Key LOCKOUT_EVENT =
          key(Notification.class, "com.elnovio.pl.system.lockout",
                  "User locked out");
  public static final Key SU_LOCKOUT_EVENT =
          key(Notification.class, "com.elnovio.pl.system.sulockout",
                  "Super user account has reached lockout threshold");
  public static final Key CLUSTER_VIEW_CHANGED_EVENT =
          key(Notification.class, "com.elnovio.pl.system.clusterview",
                  "Cluster membership has changed");
  public static final Key CLUSTER_MEMBER_SUSPECTED =
          key(Notification.class, "com.elnovio.pl.system.clustermembersuspected",
                  "Cluster member is suspected");
  public static final Key CLUSTER_MEMBER_DISCONNECTED =
          key(Notification.class, "com.elnovio.pl.system.clustermemberdisconnected",
                  "Cluster member is disconnected");
  public static final Key GENERIC_EVENT =
          key(Notification.class, "com.elnovio.pl.system.general",
                  "Generic Notification");
  /**
   * LOGGED_EVENT has no Data entry in JMXNotificationEventMetadata, so the manager builds no
   * handler for it; the JMX appenders wrap it in their own Data instead.
   */
  public static final Key LOGGED_EVENT =
          key(Notification.class, "com.elnovio.pl.system.logging",
                  "Logged Notification");

  /**
   * Returns the shared list itself rather than a copy.
   */
  public static List getAllKeys() {
    return _keyList;
  }

}
