/*
 * Takes a one-time copy of every per-column property that a JDBC ResultSetMetaData reports and
 * serves it back through the same interface, so the values stay readable after the source is gone.
 * The constructor reads the column count, sizes twenty parallel arrays to it and fills them in one
 * pass. Each getter then answers from those arrays without calling back to the source. Column
 * numbers follow the JDBC convention of starting at 1 while the arrays start at 0, so every getter
 * subtracts one.
 */
package com.elnovio.pl.system.database;

import java.sql.ResultSetMetaData;
import java.sql.SQLException;

/**
 * Our own implementation of a ResultSetMetaData for when we need to cache the data.
 */
public class PersistentResultSetMetaData implements ResultSetMetaData {

  /**
   * All arrays are allocated before any column is read, so they always exist with a length equal
   * to the column count. A source with zero columns yields empty arrays and a count of 0.
   */
  public PersistentResultSetMetaData(ResultSetMetaData resultMetaData) {
    try {
      _columnCount = resultMetaData.getColumnCount();

      _columnDisplaySize = new int[_columnCount];
      _columnType = new int[_columnCount];
      _precision = new int[_columnCount];
      _scale = new int[_columnCount];
      _nullable = new int[_columnCount];

      _autoIncrement = new boolean[_columnCount];
      _caseSensitive = new boolean[_columnCount];
      _currency = new boolean[_columnCount];
      _definitelyWritable = new boolean[_columnCount];
      _readOnly = new boolean[_columnCount];
      _searchable = new boolean[_columnCount];
      _signed = new boolean[_columnCount];
      _writable = new boolean[_columnCount];

      _catalogName = new String[_columnCount];
      _columnClassName = new String[_columnCount];
      _columnLabel = new String[_columnCount];
      _columnName = new String[_columnCount];
      _columnTypeName = new String[_columnCount];
      _schemaName = new String[_columnCount];
      _tableName = new String[_columnCount];

      // The loop index i is the 0-based array slot and i + 1 is the 1-based JDBC column number.
      // For three columns, the source is asked about columns 1, 2 and 3, and the answers land in
      // slots 0, 1 and 2.
      for (int i = 0; i < _columnCount; i++) {
        _columnDisplaySize[i] = resultMetaData.getColumnDisplaySize(i + 1);
        _columnType[i] = resultMetaData.getColumnType(i + 1);
        _precision[i] = resultMetaData.getPrecision(i + 1);
        _scale[i] = resultMetaData.getScale(i + 1);
        _nullable[i] = resultMetaData.isNullable(i + 1);

        _autoIncrement[i] = resultMetaData.isAutoIncrement(i + 1);
        _caseSensitive[i] = resultMetaData.isCaseSensitive(i + 1);
        _currency[i] = resultMetaData.isCurrency(i + 1);
        _definitelyWritable[i] = resultMetaData.isDefinitelyWritable(i + 1);
        _readOnly[i] = resultMetaData.isReadOnly(i + 1);
        _searchable[i] = resultMetaData.isSearchable(i + 1);
        _signed[i] = resultMetaData.isSigned(i + 1);
        _writable[i] = resultMetaData.isWritable(i + 1);

        _catalogName[i] = resultMetaData.getCatalogName(i + 1);
        _columnClassName[i] = resultMetaData.getColumnClassName(i + 1);
        _columnLabel[i] = resultMetaData.getColumnLabel(i + 1);
        _columnName[i] = resultMetaData.getColumnName(i + 1);
        _columnTypeName[i] = resultMetaData.getColumnTypeName(i + 1);
        _schemaName[i] = resultMetaData.getSchemaName(i + 1);
        _tableName[i] = resultMetaData.getTableName(i + 1);
      }
    } catch (SQLException e) {
      // A failing call stops the copy at that column. With assertions enabled, the constructor
      // throws an AssertionError carrying the driver's message. With them disabled it returns
      // normally, and the slots not yet filled keep the array defaults of 0, false and null.
      assert false : "SQL Exception " + e.getMessage() + " saving ResultSetMetaData.";
    }
  }

  @Override
  public int getColumnCount() {
    // Fixed at construction; it equals the length of every per-column array.
    return _columnCount;
  }

  @Override
  public int getColumnDisplaySize(int i) {
    // Valid arguments run from 1 to getColumnCount(), so getColumnDisplaySize(1) reads slot 0. An
    // argument of 0, or one above the count, goes past the array bounds and throws
    // ArrayIndexOutOfBoundsException rather than SQLException; every getter below uses the same
    // mapping.
    return _columnDisplaySize[i - 1];
  }

  public int getColumnType(int i) {
    return _columnType[i - 1];
  }

  public int getPrecision(int i) {
    return _precision[i - 1];
  }

  public int getScale(int i) {
    return _scale[i - 1];
  }

  /**
   * Returns the int the source reported from its own isNullable, so the values are the
   * ResultSetMetaData nullability constants rather than a boolean.
   */
  public int isNullable(int i) {
    return _nullable[i - 1];
  }

  public boolean isAutoIncrement(int i) {
    return _autoIncrement[i - 1];
  }

  public boolean isCaseSensitive(int i) {
    return _caseSensitive[i - 1];
  }

  public boolean isCurrency(int i) {
    return _currency[i - 1];
  }

  public boolean isDefinitelyWritable(int i) {
    return _definitelyWritable[i - 1];
  }

  public boolean isReadOnly(int i) {
    return _readOnly[i - 1];
  }

  public boolean isSearchable(int i) {
    return _searchable[i - 1];
  }

  public boolean isSigned(int i) {
    return _signed[i - 1];
  }

  public boolean isWritable(int i) {
    return _writable[i - 1];
  }

  public String getCatalogName(int i) {
    return _catalogName[i - 1];
  }

  public String getColumnClassName(int i) {
    return _columnClassName[i - 1];
  }

  public String getColumnLabel(int i) {
    return _columnLabel[i - 1];
  }

  public String getColumnName(int i) {
    return _columnName[i - 1];
  }

  public String getColumnTypeName(int i) {
    return _columnTypeName[i - 1];
  }

  public String getSchemaName(int i) {
    return _schemaName[i - 1];
  }

  public String getTableName(int i) {
    return _tableName[i - 1];
  }

  public <T> T unwrap(Class<T> tClass) throws SQLException {
    // Wrapping is not supported: both unwrap and isWrapperFor throw the unchecked
    // UnsupportedOperationException instead of returning a value or raising SQLException.
    throw new UnsupportedOperationException();
  }

  public boolean isWrapperFor(Class<?> aClass) throws SQLException {
    throw new UnsupportedOperationException();
  }

  /**
   * Number of columns.
   */
  private int _columnCount;

  /**
   * Column display sizes.
   */
  private int[] _columnDisplaySize;

  /**
   * Column data types.
   */
  private int[] _columnType;

  /**
   * Column numbers of decimal digits.
   */
  private int[] _precision;

  /**
   * Column numbers of digits to the right of the decimal point.
   */
  private int[] _scale;

  /**
   * Column nullability
   */
  private int[] _nullable;

  /**
   * Column auto increment flags.
   */
  private boolean[] _autoIncrement;

  /**
   * Column case sensitivity flags.
   */
  private boolean[] _caseSensitive;

  /**
   * Column currency flags.
   */
  private boolean[] _currency;

  /**
   * Column definitely write flags.
   */
  private boolean[] _definitelyWritable;

  /**
   * Column read-only flags.
   */
  private boolean[] _readOnly;

  /**
   * Column searchable flags.
   */
  private boolean[] _searchable;

  /**
   * Column signed flags.
   */
  private boolean[] _signed;

  /**
   * Column writeable flags.
   */
  private boolean[] _writable;

  /**
   * Column catalog names.
   */
  private String[] _catalogName;

  /**
   * Column class names.
   */
  private String[] _columnClassName;

  /**
   * Column labels.
   */
  private String[] _columnLabel;

  /**
   * Column names.
   */
  private String[] _columnName;

  /**
   * Column types names.
   */
  private String[] _columnTypeName;

  /**
   * Column schema names.
   */
  private String[] _schemaName;

  /**
   * Column table names.
   */
  private String[] _tableName;
}
