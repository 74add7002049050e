/*
 * Serializable cluster message carrying a queue name, a type code, an optional list of work-item
 * IDs and a count of added items. Equality and hash use only the queue name, so two messages for
 * the same queue are equal whatever their type, IDs or count. typeToName gives display labels for
 * the three type constants.
 */
package com.elnovio.pl.system.workqueue;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

/**
 * Allows propagating events across the cluster, such as adding new work items to the work queue,
 * or dynamically starting or stopping workers.
 */
public class WorkQueueMessage implements Serializable {

  public static final int TYPE_STOP_WORKERS = 6;
  public static final int TYPE_START_WORKERS = 7;
  public static final int TYPE_NOTIFY_WORKERS = 8;

  /**
   * Null until setWorkItemIDs is called; getWorkItemIDs reports null as an empty list.
   */
  private List _workItemIDs = null;
  private String _workQueueName;
  private int _messageType;
  private int _itemsAdded;

  public int getMessageType() {
    return _messageType;
  }

  /**
   * Package-private; a null name is rejected here because equals dereferences the other message's
   * name.
   */
  WorkQueueMessage(String workQueueName, int messageType) {
    if (workQueueName == null) {
      throw new IllegalArgumentException("WorkQueueName can not be null");
    }
    _workQueueName = workQueueName;
    _messageType = messageType;
  }

  public String getWorkQueueName() {
    return _workQueueName;
  }

  public List getWorkItemIDs() {
    if (_workItemIDs == null) {
      // Collections.EMPTY_LIST is immutable and shared, so callers must not add to the list
      // returned when no IDs were set.
      return Collections.EMPTY_LIST;
    } else {
      return _workItemIDs;
    }
  }

  public void setWorkItemIDs(List workItemIDs) {
    _workItemIDs = workItemIDs;
  }

  public int hashCode() {
    return _workQueueName != null ? _workQueueName.hashCode() : 0;
  }

  public boolean equals(Object obj) {
    if (obj instanceof WorkQueueMessage) {
      // Only queue names are compared; type, item IDs and added count are ignored.
      return ((WorkQueueMessage) obj).getWorkQueueName().equals(this.getWorkQueueName());
    }
    return false;
  }

  public String toString() {
    return "<WorkQueueMsg queueName=" + this.getWorkQueueName() +
        ", type=" + this.getMessageType() +
        ", items=" + this.getWorkItemIDs() + " />";
  }

  public void setWorkItemAdded(int itemsAdded) {
    _itemsAdded = itemsAdded;
  }

  public int getWorkItemAdded() {
    return _itemsAdded;
  }

  public static String typeToName(int type) {
    switch (type) {
      case TYPE_STOP_WORKERS:
        return "Stop";
      case TYPE_START_WORKERS:
        return "Start";
      case TYPE_NOTIFY_WORKERS:
        return "Notify";
      default:
        // Unknown codes yield a label such as "Invalid Type=3" instead of an exception.
        return "Invalid Type=" + type;
    }
  }
}
