/*
 * A mutable serializable holder of a user name and password. The no-argument constructor leaves
 * both null for the setters to fill later.
 */
package gw.plugin.credentials;

import java.io.Serializable;

/**
 * A user name with its password, as a credentials plugin returns them.
 */
public class UsernamePasswordPairBase implements Serializable {
  private String _username;
  private String _password;

  public UsernamePasswordPairBase() {
  }

  /**
   * Stores both values as given, without checks; either may be null.
   */
  public UsernamePasswordPairBase(String username, String password) {
    _username = username;
    _password = password;
  }

  public String getUsername() {
    return _username;
  }

  public void setUsername(String username) {
    _username = username;
  }

  public String getPassword() {
    return _password;
  }

  public void setPassword(String password) {
    _password = password;
  }
}
