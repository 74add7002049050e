/*
 * Holds the identity of a sampled object, made of its name, type and persisted table. Equality and
 * hashing are by value over those three fields, and any of them may be null. The fields are
 * protected so the subclass that adds a wait event can include them in its own equals and
 * hashCode.
 */
package com.elnovio.pl.system.database.oracleinstrumentation;

public class ASHObjectWaitEventCore {

  protected OraclePersistedTable _persistedTable;
  protected String _objectType;
  protected String _objectName;

  /**
   * The parameter order (name, table, type) differs from the field order, so callers must match
   * it.
   */
  public ASHObjectWaitEventCore(String objectName, OraclePersistedTable persistedTable, String objectType) {
    _objectName = objectName;
    _persistedTable = persistedTable;
    _objectType = objectType;
  }

  public String getObjectName() {
    return _objectName;
  }

  public String getObjectType() {
    return _objectType;
  }

  public OraclePersistedTable getPersistedTable() {
    return _persistedTable;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // A subclass instance with the same three fields is still unequal, because the classes differ.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    ASHObjectWaitEventCore that = (ASHObjectWaitEventCore) o;

    if (_objectName != null ? !_objectName.equals(that._objectName) : that._objectName != null) {
      return false;
    }
    if (_objectType != null ? !_objectType.equals(that._objectType) : that._objectType != null) {
      return false;
    }
    if (_persistedTable != null ? !_persistedTable.equals(that._persistedTable) : that._persistedTable != null) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Each null field contributes 0. The fields are folded in the order table, type, name with
    // multiplier 31, which matches the fields compared in equals.
    int result = _persistedTable != null ? _persistedTable.hashCode() : 0;
    result = 31 * result + (_objectType != null ? _objectType.hashCode() : 0);
    result = 31 * result + (_objectName != null ? _objectName.hashCode() : 0);
    return result;
  }
}
