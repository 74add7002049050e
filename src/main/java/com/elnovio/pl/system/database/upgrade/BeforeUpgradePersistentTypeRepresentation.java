/*
 * Captures a column's JDBC type with its length, precision and scale as a value object. One
 * constructor takes the values directly; the other derives them from a data type, mapping INTEGER
 * to BIGINT when the current database is Oracle and filling each size field only when it applies,
 * otherwise using VALUE_NOT_APPLICABLE. equals and hashCode use the same four fields, so matching
 * representations behave as the same key in maps and sets.
 */
package com.elnovio.pl.system.database.upgrade;

import com.elnovio.pl.system.database.DBType;

import gw.datatype.IDataType;
import gw.datatype.IPersistentDataType;
import gw.datatype.JdbcType;

final class BeforeUpgradePersistentTypeRepresentation
{
  /**
   * Marks a length, precision or scale that does not apply to the type, e.g. the length of a
   * decimal column.
   */
  public static final int VALUE_NOT_APPLICABLE = -2;

  private final JdbcType _jdbcType;
  private final int _length;
  private final int _precision;
  private final int _scale;

  BeforeUpgradePersistentTypeRepresentation(JdbcType jdbcType, int length, int precision, int scale)
  {
    _jdbcType = jdbcType;
    _length = length;
    _precision = precision;
    _scale = scale;
  }

  BeforeUpgradePersistentTypeRepresentation(IDataType dataType)
  {
    IPersistentDataType persistentDataType = dataType.asPersistentDataType();
    // As a result, on Oracle an INTEGER data type and a BIGINT one produce equal representations.
    if( DBType.getCurrentType().isOracle() && persistentDataType.getJdbcType() == JdbcType.INTEGER ) {
      _jdbcType = JdbcType.BIGINT;
    } else {
      _jdbcType = persistentDataType.getJdbcType();
    }
    if (persistentDataType.isCharacterBased()) {
      _length = persistentDataType.getLength();
    } else {
      _length = VALUE_NOT_APPLICABLE;
    }

    if (persistentDataType.isDecimalBased()) {
      _precision = persistentDataType.getPrecision();
      _scale = persistentDataType.getScale();
    } else {
      _precision = VALUE_NOT_APPLICABLE;
      _scale = VALUE_NOT_APPLICABLE;
    }
  }


  public JdbcType getJdbcType()
  {
    return _jdbcType;
  }

  public int getLength()
  {
    return _length;
  }

  public int getPrecision()
  {
    return _precision;
  }

  public int getScale()
  {
    return _scale;
  }

  @Override
  public boolean equals(Object o)
  {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    BeforeUpgradePersistentTypeRepresentation that = (BeforeUpgradePersistentTypeRepresentation) o;

    if (_length != that._length) return false;
    if (_precision != that._precision) return false;
    if (_scale != that._scale) return false;
    if (_jdbcType != that._jdbcType) return false;

    return true;
  }

  @Override
  public int hashCode()
  {
    // Uses the multiply-by-31 scheme; e.g. a type that is neither character- nor decimal-based
    // gives ((h*31-2)*31-2)*31-2, where h is the JDBC type's hash.
    int result = _jdbcType.hashCode();
    result = 31 * result + _length;
    result = 31 * result + _precision;
    result = 31 * result + _scale;
    return result;
  }
}
