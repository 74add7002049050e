package com.elnovio.pl.system.management.notification;

import java.util.ArrayList;
import java.util.List;

/**
 * Contains keys and thresholds associated with a JMX event that can be sent.
 * Use the JMXNotificationManager to post one of these events.
 */
public class JMXNotificationEventMetadata {
  static public class Data {
    private JMXNotificationEventKeys.Key _key;
    private Integer _occurenceThreshold;
    private Integer _timePeriod;

    Data(JMXNotificationEventKeys.Key key, Integer occurenceThreshold, Integer timePeriod) {
      _key = key;
      _occurenceThreshold = occurenceThreshold;
      _timePeriod = timePeriod;
    }

    public JMXNotificationEventKeys.Key getKey() {
      return _key;
    }

    public Integer getOccurenceThreshold() {
      return _occurenceThreshold;
    }

    public Integer getTimePeriod() {
      return _timePeriod;
    }
  }


  /**
   * Must stay declared above the static Data fields, whose initializers add to it through data().
   */
  private static List _dataList = new ArrayList();

  private static Data data(JMXNotificationEventKeys.Key key, Integer threshold, Integer timePeriod) {
    Data data = new Data(key, threshold, timePeriod);
    _dataList.add(data);
    return data;
  }

  /*
    There are two components to a JMX event:
      * an event key - the object that programmatically distinguishes it from
        other events.  Defined in JMXNotificationEventKeys.
      * an event metadata containing thresholds and timing information needed to determine
        whether a JMX notification should be sent.  Defined in JMXNotificationEventMetadata.
    To add an event to the JMX notification facility, define each of these components.
   */

  public static Data GENERIC_EVENT = data(JMXNotificationEventKeys.GENERIC_EVENT, null, null);

  public static Data LOCKOUT_EVENT = data(JMXNotificationEventKeys.LOCKOUT_EVENT, null, null);
  public static Data SU_LOCKOUT_EVENT = data(JMXNotificationEventKeys.SU_LOCKOUT_EVENT, null, null);
  public static Data CLUSTER_VIEW_CHANGED_EVENT = data(JMXNotificationEventKeys.CLUSTER_VIEW_CHANGED_EVENT, null, null);
  public static Data CLUSTER_MEMBER_SUSPECTED = data(JMXNotificationEventKeys.CLUSTER_MEMBER_SUSPECTED, null, null);
  public static Data CLUSTER_MEMBER_DISCONNECTED = data(JMXNotificationEventKeys.CLUSTER_MEMBER_DISCONNECTED, null, null);


  /**
   * This list decides which events the manager accepts; Data not in it makes processEvent throw.
   */
  public static List getAllMetadata() {
    return _dataList;
  }
}
