/*
 * Pairs a code with its description in a serializable bean; the no-argument constructor leaves
 * both fields null until the setters run.
 */
package com.elnovio.pl.system.service.data;

import java.io.Serializable;

/**
 * A code offered by a custom picker, with its description.
 */
public class CustomPickerPair implements Serializable {
  private String _code;
  private String _description;

  public CustomPickerPair() {
  }

  public CustomPickerPair(String code, String description) {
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

  public String toString() {
    // For example, code A1 with description Alpha gives "A1 (Alpha)"; a null field shows as
    // "null".
    return _code + " (" + _description + ")";
  }
}
