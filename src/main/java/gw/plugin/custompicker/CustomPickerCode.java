/*
 * A mutable serializable pair of a code and its description. The no-argument constructor leaves
 * both null for the setters to fill.
 */
package gw.plugin.custompicker;

import java.io.Serializable;

/**
 * A code with its description, as a custom picker adapter returns them.
 */
public class CustomPickerCode implements Serializable {
  private String _code;
  private String _description;

  public CustomPickerCode() {
  }

  /**
   * Stores both values as given, without validation; either may be null.
   */
  public CustomPickerCode(String code, String description) {
    _code = code;
    _description = description;
  }

  public String getCode() {
    return _code;
  }

  public void setCode(String code) {
    _code = code;
  }

  public String getDescription() {
    return _description;
  }

  public void setDescription(String description) {
    _description = description;
  }
}
