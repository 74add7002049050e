/*
 * Sender-side authorization failure whose kind is stored as a message prefix and recovered by
 * determineExceptionCode. LoginException extends it with its own code table.
 */
package gw.api.webservice.exception;

import gw.lang.PublishInGosu;

/**
 * <p>If an api attempt is made without permissions to authorize that api,
 * this exception may be thrown.</p>
 */
@PublishInGosu
public class PermissionException extends SOAPSenderException {
  public final static int GeneralPermissionException = 0;
  public final static int InvalidSessionException = 1;

  public static final String[] ExceptionCodeStrings = {
      "General Permission Exception",
      "Invalid Session Exception"
  };

  /**
   * Leaves the message null, so determineExceptionCode returns GeneralPermissionException.
   */
  public PermissionException() {
  }

  public PermissionException(String missingPermission) {
    super(missingPermission);
  }

  public PermissionException(PermissionException pe) {
    // Copies only the message, not the other exception as a cause or its other messages.
    super(pe.getMessage());
  }

  public PermissionException(int exceptionCode,
                             String message) {
    // A code outside 0 to 1 throws ArrayIndexOutOfBoundsException; code 1 with "x" gives "Invalid
    // Session Exception: x".
    this(ExceptionCodeStrings[exceptionCode] + ": " + message);
  }

  /**
   * Returns the index of the first string the message starts with; a null or unmatched message
   * gives 0.
   */
  public int determineExceptionCode() {
    String msg = getMessage();
    if (msg == null) {
      return GeneralPermissionException;
    }

    for (int i = 0; i < ExceptionCodeStrings.length; i++) {
      String exceptionCodeString = ExceptionCodeStrings[i];

      if (msg.startsWith(exceptionCodeString))
        return i;
    }

    return GeneralPermissionException;
  }

  public static PermissionException InvalidSessionException(String message) {
    return new PermissionException(InvalidSessionException, message);
  }
}
