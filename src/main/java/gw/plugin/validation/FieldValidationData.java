package gw.plugin.validation;

import java.io.Serializable;

/**
 * An error or warning a validation plugin reports on one field: the field's path (from the bean at beanPath), the bad value and, for each level set, the reason.
 */
public class FieldValidationData implements Serializable {
  /**
   * Every field is a plain string and starts null; a level left null reports nothing at that
   * level.
   */
  private String _beanPath;
  /**
   * Read from the bean at beanPath, not from the validated bean itself.
   */
  private String _fieldPath;
  private String _badValue;
  private String _errorLevel;
  private String _errorReason;
  private String _warningLevel;
  private String _warningReason;

  /**
   * The no-argument constructor and setters let a plugin fill it field by field.
   */
  public FieldValidationData() {
  }

  public String getBeanPath() {
    return _beanPath;
  }

  public void setBeanPath(String beanPath) {
    _beanPath = beanPath;
  }

  public String getFieldPath() {
    return _fieldPath;
  }

  public void setFieldPath(String fieldPath) {
    _fieldPath = fieldPath;
  }

  public String getBadValue() {
    return _badValue;
  }

  public void setBadValue(String badValue) {
    _badValue = badValue;
  }

  public String getErrorLevel() {
    return _errorLevel;
  }

  public void setErrorLevel(String errorLevel) {
    _errorLevel = errorLevel;
  }

  public String getErrorReason() {
    return _errorReason;
  }

  public void setErrorReason(String errorReason) {
    _errorReason = errorReason;
  }

  public String getWarningLevel() {
    return _warningLevel;
  }

  public void setWarningLevel(String warningLevel) {
    _warningLevel = warningLevel;
  }

  public String getWarningReason() {
    return _warningReason;
  }

  public void setWarningReason(String warningReason) {
    _warningReason = warningReason;
  }
}
