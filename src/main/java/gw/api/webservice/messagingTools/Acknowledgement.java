package gw.api.webservice.messagingTools;

import gw.lang.PublishInGosu;
import gw.pl.util.webservices.GWRemotable;

/**
 * An acknowledgement of a sent message from an external system: the message's ID, whether it is
 * an error (and whether the send can be retried), whether it repeats an earlier acknowledgement,
 * and the field changes and custom events to apply to the message's entities.
 */
@PublishInGosu
public class Acknowledgement implements GWRemotable {
  /**
   * A primitive long, so it is 0 when built with the no-argument constructor and never set.
   */
  private long _messageID;
  private String _ackCode;
  /**
   * error, retryable and duplicate all default to false.
   */
  private boolean _error;
  private boolean _retryable;
  private boolean _duplicate;
  private String _errorDescription;
  /**
   * Both arrays are stored and returned as given, not copied, and are null until set.
   */
  private FieldChanges[] _fieldChanges;
  private CustomEvents[] _customEvents;

  public Acknowledgement() {
  }

  /**
   * Sets only the message ID, so every flag stays false.
   */
  public Acknowledgement(long messageID) {
    _messageID = messageID;
  }

  public long getMessageID() {
    return _messageID;
  }

  public void setMessageID(long messageID) {
    _messageID = messageID;
  }

  public String getAckCode() {
    return _ackCode;
  }

  public void setAckCode(String ackCode) {
    _ackCode = ackCode;
  }

  public boolean isError() {
    return _error;
  }

  public void setError(boolean error) {
    _error = error;
  }

  public boolean isRetryable() {
    return _retryable;
  }

  public void setRetryable(boolean retryable) {
    _retryable = retryable;
  }

  public boolean isDuplicate() {
    return _duplicate;
  }

  public void setDuplicate(boolean duplicate) {
    _duplicate = duplicate;
  }

  public String getErrorDescription() {
    return _errorDescription;
  }

  public void setErrorDescription(String errorDescription) {
    _errorDescription = errorDescription;
  }

  public FieldChanges[] getFieldChanges() {
    return _fieldChanges;
  }

  public void setFieldChanges(FieldChanges[] fieldChanges) {
    _fieldChanges = fieldChanges;
  }

  public CustomEvents[] getCustomEvents() {
    return _customEvents;
  }

  public void setCustomEvents(CustomEvents[] customEvents) {
    _customEvents = customEvents;
  }
}
