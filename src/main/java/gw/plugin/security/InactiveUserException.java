package gw.plugin.security;

import javax.security.auth.login.LoginException;

/**
 * Thrown when an inactive user tries to log in.
 */
public class InactiveUserException extends LoginException {

  /**
   * Extends LoginException, so handlers of any login failure also catch this one.
   */
  public InactiveUserException() {
    super();
  }

  public InactiveUserException(String message) {
    super(message);
  }
}
