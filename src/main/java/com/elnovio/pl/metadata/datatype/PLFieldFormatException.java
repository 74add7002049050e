package com.elnovio.pl.metadata.datatype;

import com.elnovio.commons.metadata.internal.fieldvalidators.FieldFormatException;
import com.elnovio.pl.system.locale.PLDisplayKeys;

/**
 * This class represents a failure to pass a field validator for a field datatype.
 */
public class PLFieldFormatException extends FieldFormatException {
  /**
   * Main constructor.
   *
   * @param fieldName The field name
   * @param badValue The value
   * @param reason Additional information about the validation rule
   * @param displayKeyName The name of the display key
   * @param displayKeyInfo Additional information about the localized message
   */
  public PLFieldFormatException(String fieldName, Object badValue, String reason, String displayKeyName, String displayKeyInfo) {
    // The message is built before the base constructor runs, so it uses a static helper and not
    // instance state.
    super(fieldName, badValue, reason,
      generateErrorMessage(fieldName, badValue, reason), displayKeyName, displayKeyInfo);
  }

  @SuppressWarnings({"UnnecessaryLocalVariable"})
  protected static String generateErrorMessage(String fieldName, Object badValue, String reason) {
    // A null value shows as "<null>" in the message.
    String badValueString = (badValue == null) ? "<null>" : badValue.toString();
    String errMsg = PLDisplayKeys.Java_Validation_Field_FieldFormatException.localize(badValueString, fieldName);
    if (reason != null) {
      // Example: reason "must be digits" gives the localized message, then ": must be digits".
      errMsg += ": " + reason;
    }
    return errMsg;
  }

}
