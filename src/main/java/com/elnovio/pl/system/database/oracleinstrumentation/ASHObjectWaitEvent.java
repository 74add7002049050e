/*
 * Pairs an object-level wait record (object name, type and persisted table, held in the parent)
 * with the wait event it was sampled under. getASHObjectWaitEventCore drops the event, so records
 * that differ only in their event yield equal cores. This class's own equality compares the event
 * as well as all three inherited fields.
 */
package com.elnovio.pl.system.database.oracleinstrumentation;

public class ASHObjectWaitEvent extends ASHObjectWaitEventCore {

  private ASHWaitEvent _ashWaitEvent;

  public ASHObjectWaitEvent(
      ASHWaitEvent ashWaitEvent,
      String objectName,
      String objectType,
      OraclePersistedTable persistedTable) {
    // The parent takes name, table, type, which is a different order from this constructor's
    // parameters.
    super(objectName, persistedTable, objectType);
    _ashWaitEvent = ashWaitEvent;
  }

  public ASHWaitEvent getAshWaitEvent() {
    return _ashWaitEvent;
  }

  public ASHObjectWaitEventCore getASHObjectWaitEventCore() {
    // Builds a new core on each call. Because both classes compare with getClass, the returned
    // core never equals an ASHObjectWaitEvent, even when all three shared fields match.
    return new ASHObjectWaitEventCore(_objectName, _persistedTable, _objectType);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Exact class match is required, so a core and this subclass never compare equal in either
    // direction, and equals stays symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    ASHObjectWaitEvent that = (ASHObjectWaitEvent) o;

    if (_ashWaitEvent != null ? !_ashWaitEvent.equals(that._ashWaitEvent) : that._ashWaitEvent != null) {
      return false;
    }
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
    int result = _ashWaitEvent != null ? _ashWaitEvent.hashCode() : 0;
    result = 31 * result + (_persistedTable != null ? _persistedTable.hashCode() : 0);
    result = 31 * result + (_objectType != null ? _objectType.hashCode() : 0);
    result = 31 * result + (_objectName != null ? _objectName.hashCode() : 0);
    return result;
  }
}
