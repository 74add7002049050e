package gw.api.webservice.messagingTools;

import gw.lang.PublishInGosu;
import gw.pl.util.webservices.GWRemotable;

/**
 * The custom events an acknowledgement fires on one entity of the message, named by its object key.
 */
@PublishInGosu
public class CustomEvents implements GWRemotable {
  private String _objectKey;
  /**
   * Event names, null until set.
   */
  private String[] _events;

  public CustomEvents() {
  }

  public CustomEvents(String objectKey, String[] events) {
    _objectKey = objectKey;
    // Keeps the caller's array, not a copy.
    _events = events;
  }

  public String getObjectKey() {
    return _objectKey;
  }

  public void setObjectKey(String objectKey) {
    _objectKey = objectKey;
  }

  public String[] getEvents() {
    return _events;
  }

  public void setEvents(String[] events) {
    _events = events;
  }
}
