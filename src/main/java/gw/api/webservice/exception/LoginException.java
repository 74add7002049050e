/*
 * Login failure that encodes its kind as a prefix on the message, and recovers that kind later by
 * matching the prefix. The codes 0 to 3 reuse the numbers of PermissionException's codes with
 * different meanings.
 */
package gw.api.webservice.exception;

import gw.lang.PublishInGosu;

/**
 * <p>If an issue occurs during a login attempt, this exception may be thrown.</p>
 */
@PublishInGosu
public class LoginException extends PermissionException {
  /**
   * Each code is an index into ExceptionCodeStrings, so the two must stay aligned.
   */
  public final static int GeneralLoginException = 0;
  public final static int FailedLoginException = 1;
  public final static int InactiveUserException = 2;
  public final static int LockedCredentialsExcetpion = 3;

  public static final String[] ExceptionCodeStrings = {
      "General Login Exception",
      "Failed Login Exception",
      "Inactive User Exception",
      "Locked Credential Exception"
  };

  public LoginException() {
    super();
  }

  public LoginException(String reason) {
    super(reason);
  }

  /**
   * FailedLoginException("bad password") builds "Failed Login Exception: bad password".
   */
  private LoginException(int exceptionCode,
                        String message) {
    this(ExceptionCodeStrings[exceptionCode] + ": " + message);
  }

  @Override
  public int determineExceptionCode() {
    String msg = getMessage();
    if (msg == null) {
      return GeneralLoginException;
    }

    for (int i = 0; i < ExceptionCodeStrings.length; i++) {
      String exceptionCodeString = ExceptionCodeStrings[i];

      if (msg.startsWith(exceptionCodeString))
        return i;
    }

    return GeneralLoginException;
  }

  public static LoginException FailedLoginException(String message) {
    return new LoginException(FailedLoginException, message);
  }

  public static LoginException InactiveUserException(String message) {
    return new LoginException(InactiveUserException, message);
  }

  public static LoginException LockedCredentialsException(String message) {
    return new LoginException(LockedCredentialsExcetpion, message);
  }
}
