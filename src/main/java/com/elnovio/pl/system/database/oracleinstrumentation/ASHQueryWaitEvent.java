/*
 * Pairs a query-level wait record (query, object name and type, held in the parent) with the wait
 * event it was sampled under. getASHQueryWaitEventCore drops the event, so records that differ
 * only in their event yield equal cores. Equality and hashing here cover the event plus the three
 * inherited fields.
 */
package com.elnovio.pl.system.database.oracleinstrumentation;

public class ASHQueryWaitEvent extends ASHQueryWaitEventCore {

  private ASHWaitEvent _ashWaitEvent;

  public ASHQueryWaitEvent(
      OracleQuery oracleQuery,
      ASHWaitEvent ashWaitEvent,
      String objectName,
      String objectType) {
    // The parent takes query, name, type, matching this constructor's order apart from the
    // inserted event.
    super(oracleQuery, objectName, objectType);
    _ashWaitEvent = ashWaitEvent;
  }

  public ASHWaitEvent getAshWaitEvent() {
    return _ashWaitEvent;
  }

  public ASHQueryWaitEventCore getASHQueryWaitEventCore() {
    return new ASHQueryWaitEventCore(_oracleQuery, _objectName, _objectType);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Requires an exact class match, so this never equals its own core.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    ASHQueryWaitEvent that = (ASHQueryWaitEvent) o;

    if (_ashWaitEvent != null ? !_ashWaitEvent.equals(that._ashWaitEvent) : that._ashWaitEvent != null) {
      return false;
    }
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
    // The hash starts from the query and adds the event last. That changes only the hash values,
    // not consistency, since equals compares the same four fields.
    int result = _oracleQuery != null ? _oracleQuery.hashCode() : 0;
    result = 31 * result + (_objectType != null ? _objectType.hashCode() : 0);
    result = 31 * result + (_objectName != null ? _objectName.hashCode() : 0);
    result = 31 * result + (_ashWaitEvent != null ? _ashWaitEvent.hashCode() : 0);
    return result;
  }
}
