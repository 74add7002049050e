/*
 * Pairs a datatype with a value already converted into the form used for JDBC binding. Also
 * exposes the JDBC type to bind it with. Construction checks the value's type and converts it
 * once, and equality and hashing use that converted value.
 */
package com.elnovio.pl.system.database.query;

import gw.datatype.IDataType;
import gw.datatype.JdbcType;
import gw.lang.reflect.TypeSystem;

public class ADTValuePair {

  private IDataType _adt;
  private Object _value;

  public ADTValuePair(IDataType adt, Object applicationValue) {
    _adt = adt;
    setApplicationValue(applicationValue);
  }

  public JdbcType getType() {
    return _adt.asPersistentDataType().getJdbcType();
  }

  public Object getValue() {
    return _value;
  }

  /**
   * Null always passes the type check; any other value must be assignable to the datatype's value
   * type, otherwise IllegalArgumentException.
   */
  private void setApplicationValue(Object applicationValue) {
    if (applicationValue != null &&
        !_adt.getValueType().isAssignableFrom(TypeSystem.getFromObject(applicationValue))) {
      throw new IllegalArgumentException("Value must be null or an instance of the datatype's applicationValue type. Got " + applicationValue 
        + " (type " + TypeSystem.getFromObject(applicationValue) + ") for datatype " + _adt);
    }
    _value = transformDataForJdbcProcessing(applicationValue);
  }

  /**
   * Converts in two steps, application value to bean value and then bean value to JDBC value, with
   * null for every context argument. It is reached from the constructor, so an override runs
   * before a subclass's own fields are assigned.
   */
  protected Object transformDataForJdbcProcessing(Object applicationValue) {
    return _adt.asPersistentDataType().beanToJdbc(null, _adt.asPersistentDataType().applicationToBean(null, null, applicationValue));
  }

  @Override
  public String toString() {
    return String.valueOf(_value) + " (" + _adt + ")";
  }

  @Override
  public boolean equals(Object o) {
    // Two pairs are equal when both the datatype and the converted value match, so different
    // application values that convert to the same JDBC value count as equal.
    if (this == o) return true;
    if (!(o instanceof ADTValuePair)) return false;

    final ADTValuePair adtValuePair = (ADTValuePair) o;

    if (!_adt.equals(adtValuePair._adt)) return false;
    if (_value != null ? !_value.equals(adtValuePair._value) : adtValuePair._value != null) return false;

    return true;
  }

  @Override
  public int hashCode() {
    int result;
    result = _adt.hashCode();
    // Combines the two hashes with the multiplier 29; a null value contributes 0.
    result = 29 * result + (_value != null ? _value.hashCode() : 0);
    return result;
  }
}
