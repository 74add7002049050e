/*
 * Immutable value holder for one available SQL hint: the eight values passed to the constructor
 * are stored in final fields and each is returned unchanged by its getter. OracleCluster keeps a
 * list of these through setAvailableSQLHints and getAvailableSQLHints. Any of the values may be
 * null, including the two Integer fields, since nothing here checks them.
 */
package com.elnovio.pl.system.database.oracleinstrumentation;

public class OracleAvailableSQLHint {
  private final String _name;
  private final String _sqlFeature;
  private final String _hintClass;
  private final String _inverse;
  private final Integer _targetLevel;
  private final Integer _property;
  private final String _version;
  private final String _versionOutline;

  /**
   * Arguments are stored in the order given, so callers must pass the eight values in exactly this
   * order.
   */
  public OracleAvailableSQLHint(String name, String sqlFeature, String hintClass, String inverse,
                                Integer targetLevel, Integer property, String version, String versionOutline) {
    _name = name;
    _sqlFeature = sqlFeature;
    _hintClass = hintClass;
    _inverse = inverse;
    _targetLevel = targetLevel;
    _property = property;
    _version = version;
    _versionOutline = versionOutline;
  }

  public String getName() {
    return _name;
  }

  public String getSqlFeature() {
    return _sqlFeature;
  }

  public String getHintClass() {
    return _hintClass;
  }

  public String getInverse() {
    return _inverse;
  }

  public Integer getTargetLevel() {
    return _targetLevel;
  }

  public Integer getProperty() {
    return _property;
  }

  public String getVersion() {
    return _version;
  }

  public String getVersionOutline() {
    return _versionOutline;
  }
}
