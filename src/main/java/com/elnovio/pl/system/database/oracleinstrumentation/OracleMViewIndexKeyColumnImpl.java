/*
 * Holds one key column of an mview index: its column name, its position and whether it sorts
 * ascending. Each value is set once in the constructor and read through a getter, with no setters.
 */
package com.elnovio.pl.system.database.oracleinstrumentation;

public class OracleMViewIndexKeyColumnImpl {

  private String  _columnName;
  private Integer _position;
  private Boolean _ascending;

  public OracleMViewIndexKeyColumnImpl(String columnName, Integer position, Boolean ascending) {
    _columnName = columnName;
    _position = position;
    _ascending = ascending;
  }

  public String getColumnName() {
    return _columnName;
  }

  public Integer getPosition() {
    return _position;
  }

  public Boolean getAscending() {
    return _ascending;
  }
}
