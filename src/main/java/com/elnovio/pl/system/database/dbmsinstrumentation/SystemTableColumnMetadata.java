/*
 * Immutable description of one column of a system table: its name, data type, length, precision,
 * scale, a nullable flag held as text, and the column's ID. The numeric fields are boxed and may
 * be null, and nothing is validated.
 */
package com.elnovio.pl.system.database.dbmsinstrumentation;

public class SystemTableColumnMetadata {
  private final String _columnName;
  private final String _dataType;
  private final Integer _dataLength;
  private final Integer _precision;
  private final Integer _scale;
  /**
   * The nullable flag is kept as the string supplied and is not converted to a boolean.
   */
  private final String _nullable;
  private final Integer _columnID;

  public SystemTableColumnMetadata(String columnName, String dataType, Integer dataLength, Integer precision,
                                   Integer scale, String nullable, Integer columnID) {
    _columnName = columnName;
    _dataType = dataType;
    _dataLength = dataLength;
    _precision = precision;
    _scale = scale;
    _nullable = nullable;
    _columnID = columnID;
  }

  public String getColumnName() {
    return _columnName;
  }

  public String getDataType() {
    return _dataType;
  }

  public Integer getDataLength() {
    return _dataLength;
  }

  public Integer getPrecision() {
    return _precision;
  }

  public Integer getScale() {
    return _scale;
  }

  public String getNullable() {
    return _nullable;
  }

  public Integer getColumnID() {
    return _columnID;
  }
}
