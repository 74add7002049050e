package com.elnovio.pl.metadata.datatype;

/**
 * This class represents a failure to pass a field validator for a field datatype.
 */
public class FieldValidatorException extends PLFieldFormatException {
  /**
   * Main constructor.
   * @param fieldName The field name
   * @param badValue The value
   * @param reason Additional information about the validation rule
   * @param displayKeyTagName The tag name of the display key
   */
  public FieldValidatorException(String fieldName, String badValue,
    String reason, String displayKeyTagName) {
    // No display key info is passed, so the base exception gets null for it.
    super(fieldName, badValue, reason, displayKeyTagName, null);
  }
}
