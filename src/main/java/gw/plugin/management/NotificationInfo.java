package gw.plugin.management;

import java.io.Serializable;

/**
 * Describes the notifications of one class a managed bean sends: their types, class name and
 * description.
 */
public class NotificationInfo implements Serializable {
  private final String[] _notifTypes;
  private final String _name;
  private final String _description;

  public NotificationInfo(String[] notifTypes, String name, String description) {
    // The array is stored as passed and returned as is, so changes to it show through
    // getNotifTypes.
    _notifTypes = notifTypes;
    _name = name;
    _description = description;
  }

  public String[] getNotifTypes() {
    return _notifTypes;
  }

  public String getName() {
    return _name;
  }

  public String getDescription() {
    return _description;
  }
}
