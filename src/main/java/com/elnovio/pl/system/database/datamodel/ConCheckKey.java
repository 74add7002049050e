/*
 * A value key that identifies a consistency check by table name, check type and fingerprint.
 * Because equals and hashCode cover all three fields, it can serve as a key in hash-based maps and
 * sets.
 */
package com.elnovio.pl.system.database.datamodel;

import gw.pl.database.typekey.ConsistencyCheckType;

/**
 * A table/type/fingerprint fully qualified key name
 */
public class ConCheckKey {
  private String _tableName;
  private ConsistencyCheckType _checkType;
  private String _fingerprint;

  public ConCheckKey(String tableName, ConsistencyCheckType consistencyCheckType, String fingerprint) {
    _tableName = tableName;
    _checkType = consistencyCheckType;
    _fingerprint = fingerprint;
  }

  public String getTableName() {
    return _tableName;
  }

  /**
   * Changing the table name of a key already stored in a hash map or set changes its hash code, so
   * the entry can no longer be found there.
   */
  public void setTableName(String tableName) {
    _tableName = tableName;
  }

  public ConsistencyCheckType getConsistencyCheckType() {
    return _checkType;
  }

  public String getFingerprint() {
    return _fingerprint;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    ConCheckKey that = (ConCheckKey) o;

    // The check type is dereferenced without a null check and must be non-null. Table name and
    // fingerprint may be null, and a null matches only another null.
    if (!_checkType.equals(that._checkType)) return false;
    if (_fingerprint != null ? !_fingerprint.equals(that._fingerprint) : that._fingerprint != null) return false;
    if (_tableName != null ? !_tableName.equals(that._tableName) : that._tableName != null) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // The 31-multiplier combination gives null strings a value of 0, which matches how equals
    // treats nulls.
    int result = _tableName != null ? _tableName.hashCode() : 0;
    result = 31 * result + _checkType.hashCode();
    result = 31 * result + (_fingerprint != null ? _fingerprint.hashCode() : 0);
    return result;
  }
}
