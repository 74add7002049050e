/*
 * Holds a query plus the name and type of the object it waited on. Equality and hashing are by
 * value over those three nullable fields. The fields are protected so the event-carrying subclass
 * can reuse them in its own equality.
 */
package com.elnovio.pl.system.database.oracleinstrumentation;

public class ASHQueryWaitEventCore {

  protected OracleQuery _oracleQuery;
  protected String _objectType;
  protected String _objectName;

  public ASHQueryWaitEventCore(OracleQuery oracleQuery, String objectName, String objectType) {
    _oracleQuery = oracleQuery;
    _objectName = objectName;
    _objectType = objectType;
  }

  public String getObjectName() {
    return _objectName;
  }

  public String getObjectType() {
    return _objectType;
  }

  public OracleQuery getOracleQuery() {
    return _oracleQuery;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Exact class match, so an ASHQueryWaitEvent with the same three fields is not equal to a
    // core.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    ASHQueryWaitEventCore that = (ASHQueryWaitEventCore) o;

    if (_objectName != null ? !_objectName.equals(that._objectName) : that._objectName != null) {
      return false;
    }
    if (_objectType != null ? !_objectType.equals(that._objectType) : that._objectType != null) {
      return false;
    }
    if (_oracleQuery != null ? !_oracleQuery.equals(that._oracleQuery) : that._oracleQuery != null) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Null fields hash as 0. The order is query, type, name with multiplier 31.
    int result = _oracleQuery != null ? _oracleQuery.hashCode() : 0;
    result = 31 * result + (_objectType != null ? _objectType.hashCode() : 0);
    result = 31 * result + (_objectName != null ? _objectName.hashCode() : 0);
    return result;
  }
}
