package gw.plugin.validation;

import java.io.Serializable;

/**
 * An error or warning a validation plugin reports on the whole bean, with a reason for each level set.
 */
public class GeneralValidationData implements Serializable {
  /**
   * Unlike FieldValidationData it names no field or path: it applies to the bean as a whole.
   */
  private String _errorLevel;
  private String _errorReason;
  private String _warningLevel;
  private String _warningReason;

  /**
   * All fields start null; a reason goes with the level it explains.
   */
  public GeneralValidationData() {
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
