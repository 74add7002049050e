package gw.plugin.security;

import java.io.Serializable;

/**
 * A value to set on a user, addressed by its bean path from the user.
 */
public class UserValueNVP implements Serializable {
  private String _path;
  private String _value;

  /**
   * The no-argument constructor and setters let it be filled in property by property; both fields
   * start null.
   */
  public UserValueNVP() {
  }

  public UserValueNVP(String path, String value) {
    _path = path;
    _value = value;
  }

  public String getPath() {
    return _path;
  }

  public void setPath(String path) {
    _path = path;
  }

  public String getValue() {
    return _value;
  }

  public void setValue(String value) {
    _value = value;
  }
}
