package com.elnovio.pl.system.database.oracleinstrumentation;

/**
 * One setting of the optimizer environment of the session that read the AWR data
 * (V$SES_OPTIMIZER_ENV): its id, name, value and whether the value is the default ("YES"/"NO").
 */
public class AWROptimizerInfo {
  private final Integer _id;
  private final String _name;
  private final String _value;
  /**
   * The "YES" or "NO" text as read, not a boolean.
   */
  private final String _default;

  public AWROptimizerInfo(Integer id, String name, String value, String isDefault) {
    _id = id;
    _name = name;
    _value = value;
    _default = isDefault;
  }

  public Integer getId() {
    return _id;
  }

  public String getName() {
    return _name;
  }

  public String getValue() {
    return _value;
  }

  public String getDefault() {
    return _default;
  }

  @Override
  public String toString() {
    // Prints as name=value, without the id or the default flag.
    return _name + "=" + _value;
  }
}
