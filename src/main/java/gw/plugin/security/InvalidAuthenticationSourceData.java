package gw.plugin.security;

import javax.security.auth.login.LoginException;

/**
 * Thrown when the credentials in a login request cannot be read.
 */
public class InvalidAuthenticationSourceData extends LoginException {

  public InvalidAuthenticationSourceData() {
    super();
  }

  /**
   * Being a LoginException, it is caught wherever a LoginException is caught.
   */
  public InvalidAuthenticationSourceData(String message) {
    super(message);
  }
}
