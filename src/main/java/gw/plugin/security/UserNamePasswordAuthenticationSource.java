/*
 * Holds a user name and password exactly as given, unchecked; the default creator plugin passes an
 * empty string for a missing request attribute.
 */
package gw.plugin.security;

/**
 * Credentials given as a user name and a password.
 */
public class UserNamePasswordAuthenticationSource implements AuthenticationSource {
  private final String _username;
  private final String _password;

  public UserNamePasswordAuthenticationSource(String username, String password) {
    _username = username;
    _password = password;
  }

  public String getUsername() {
    return _username;
  }

  public String getPassword() {
    return _password;
  }

  @Override
  public String toString() {
    // Only the user name is included, so printing this object never shows the password.
    return "UserNamePasswordAuthenticationSource[" + _username + "]";
  }
}
