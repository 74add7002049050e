/*
 * An immutable, serializable notification whose timestamp comes from the system clock when it is
 * constructed, not from the sender.
 */
package gw.plugin.management;

import java.io.Serializable;

/**
 * A notification sent to management tools: its type, source, sequence number and message.
 */
public class Notification implements Serializable {
  private final String _type;
  private final Object _source;
  private final long _sequenceNumber;
  private final String _message;
  private final long _timeStamp;

  public Notification(String type, Object source, long sequenceNumber, String message) {
    _type = type;
    _source = source;
    _sequenceNumber = sequenceNumber;
    _message = message;
    // Milliseconds since the epoch, so two notifications built in the same millisecond share a
    // timestamp.
    _timeStamp = System.currentTimeMillis();
  }

  public String getType() {
    return _type;
  }

  public Object getSource() {
    return _source;
  }

  public long getSequenceNumber() {
    return _sequenceNumber;
  }

  public String getMessage() {
    return _message;
  }

  public long getTimeStamp() {
    return _timeStamp;
  }

  @Override
  public String toString() {
    // For example type alert, number 7 and message disk full print as alert[7]: disk full; source
    // and timestamp are left out.
    return _type + "[" + _sequenceNumber + "]: " + _message;
  }
}
