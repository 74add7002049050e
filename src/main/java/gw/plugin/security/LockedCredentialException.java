package gw.plugin.security;

import javax.security.auth.login.LoginException;

/**
 * Thrown when a user whose credential is locked tries to log in.
 */
public class LockedCredentialException extends LoginException {

  public LockedCredentialException() {
    super();
  }

  /**
   * The message, when given, is what getMessage returns to the handler.
   */
  public LockedCredentialException(String message) {
    super(message);
  }
}
