/*
 * An immutable, serializable description of a managed bean. The shorter constructors chain to the
 * full one with null for the lists they omit, and each list passes through copy. So every getter
 * returns a non-null, unmodifiable list, and later changes to the caller's list never reach it.
 */
package gw.plugin.management;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Describes a managed bean: its class name, description, attributes, notifications and
 * operations.
 */
public class GWMBeanInfo implements Serializable {
  private final String _className;
  private final String _description;
  private final List<AttributeInfo> _attributes;
  private final List<NotificationInfo> _notifications;
  private final List<OperationInfo> _operations;

  public GWMBeanInfo(String className, String description, List<AttributeInfo> attributes) {
    // For example, with only attributes given, getNotifications and getOperations return empty
    // lists, not null.
    this(className, description, attributes, null, null);
  }

  public GWMBeanInfo(String className, String description, List<AttributeInfo> attributes, List<NotificationInfo> notifications) {
    this(className, description, attributes, notifications, null);
  }

  public GWMBeanInfo(String className, String description, List<AttributeInfo> attributes,
                     List<NotificationInfo> notifications, List<OperationInfo> operations) {
    _className = className;
    _description = description;
    _attributes = copy(attributes);
    _notifications = copy(notifications);
    _operations = copy(operations);
  }

  /**
   * A null list becomes the shared empty list. Any other list is copied into a new ArrayList
   * before wrapping, so the two lists are independent, though their elements are shared, not
   * copied.
   */
  private static <T> List<T> copy(List<T> list) {
    return list == null ? Collections.<T>emptyList() : Collections.unmodifiableList(new ArrayList<T>(list));
  }

  public String getClassName() {
    return _className;
  }

  public String getDescription() {
    return _description;
  }

  public List<AttributeInfo> getAttributes() {
    return _attributes;
  }

  public List<NotificationInfo> getNotifications() {
    return _notifications;
  }

  public List<OperationInfo> getOperations() {
    return _operations;
  }
}
