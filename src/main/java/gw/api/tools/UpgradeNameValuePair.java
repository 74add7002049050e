package gw.api.tools;

import gw.lang.PublishInGosu;

/**
 * One attribute of a database parameter set shown on the upgrade info page: its name and value.
 */
@PublishInGosu
public class UpgradeNameValuePair {
  /**
   * Both fields are set only in the constructor, so a pair never changes.
   */
  private final String _name;
  private final Object _value;

  public UpgradeNameValuePair(String name, Object value) {
    _name = name;
    _value = value;
  }

  public String getName() {
    return _name;
  }

  public Object getValue() {
    return _value;
  }
}
