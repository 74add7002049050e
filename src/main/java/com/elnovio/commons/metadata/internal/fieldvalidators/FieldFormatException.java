/*
 * Carries the details of one rejected field value: the field name, the value itself, a reason, a
 * message and two display-key strings. All of these are set once in the constructor and only read
 * afterward. A null display-key info becomes an empty string, so that getter never returns null.
 * getLocalizedMessage returns the same text as getMessage.
 */
package com.elnovio.commons.metadata.internal.fieldvalidators;

public class FieldFormatException {
  private String _fieldName = null;
  private Object _badValue = null;
  private String _reason;
  private String _message;
  private String _displayKeyName;
  private String _displayKeyInfo;

  public FieldFormatException(String fieldName, Object badValue, String reason, String message, String displayKeyName, String displayKeyInfo) {
    this._fieldName = fieldName;
    this._badValue = badValue;
    this._reason = reason;
    this._message = message;
    this._displayKeyName = displayKeyName;
    this._displayKeyInfo = displayKeyInfo;
    if(this._displayKeyInfo == null) {
      this._displayKeyInfo = "";
    }

  }

  public Object getBadValue() {
    return this._badValue;
  }

  public String getFieldName() {
    return this._fieldName;
  }

  public String getReason() {
    return this._reason;
  }

  public String getDisplayKeyName() {
    return this._displayKeyName;
  }

  public String getDisplayKeyInfo() {
    return this._displayKeyInfo;
  }

  public String getMessage() {
    return this._message;
  }

  public String getLocalizedMessage() {
    return this._message;
  }
}
