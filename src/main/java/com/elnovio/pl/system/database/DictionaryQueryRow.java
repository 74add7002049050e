/*
 * Holds one dictionary query row as a case-insensitive map from column label to Java value. The
 * row is filled once, either from a JDBC result set, where each column's SQL type picks the
 * getter, or value by value through addRowValue. After a result-set read the map is read-only.
 * Callers then ask for a column by label and target class, and numeric or text values are
 * converted to that class where a rule exists.
 */
package com.elnovio.pl.system.database;

import gw.lang.Blob;
import gw.util.CiHashMap;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * A row of a core db dictionary query, keyed case-insensitively by column label.
 */
public class DictionaryQueryRow {

  /**
   * Null until the row is filled; getColumnValue refuses to read before then.
   */
  private Map<String, Object> _row;

  /**
   * Extract the column value and convert the value from the underlying database type to a new type if needed.
   */
  @SuppressWarnings({"unchecked"})
  public <T> T getColumnValue(Class<T> clazz, String columnLabel) {
    if (_row == null) {
      throw new IllegalStateException("Cannot obtain column value before the row has been read: " + columnLabel);
    }
    // A missing label fails instead of returning null, so a misspelt label is never mistaken for
    // SQL NULL. Because the map ignores case, 'NAME' and 'name' find the same column.
    if (!_row.containsKey(columnLabel)) {
      throw new IllegalStateException("Query does not contain column with label: " + columnLabel);
    }

    Object value = _row.get(columnLabel);
    if (value == null) {
      return null;
    }

    // Only BigDecimal and String values are converted. Any other mismatch, or a target with no
    // rule (BigDecimal to Boolean, say), is returned unchanged. Because the final cast is
    // unchecked, the ClassCastException then surfaces where the caller uses the value.
    if (!clazz.isAssignableFrom(value.getClass())) {
      if (BigDecimal.class.isAssignableFrom(value.getClass())) {
        if (Integer.class.equals(clazz) || int.class.equals(clazz)) {
          // intValueExact throws ArithmeticException for a nonzero fraction or a value outside int
          // range. For example, 2.5 or 3000000000 fail, while 2.0 gives 2.
          value = ((BigDecimal)value).intValueExact();
        } else if (Long.class.equals(clazz) || long.class.equals(clazz)) {
          value = ((BigDecimal)value).longValueExact();
        } else if (String.class.equals(clazz)) {
          // toPlainString avoids exponent notation, so 1E+3 becomes "1000".
          value = ((BigDecimal)value).toPlainString();
        } else if (Double.class.equals(clazz) || double.class.equals(clazz)) {
          value = ((BigDecimal)value).doubleValue();
        } else if (Float.class.equals(clazz) || float.class.equals(clazz)) {
          value = ((BigDecimal)value).floatValue();
        }
      } else if (String.class.isAssignableFrom(value.getClass())) {
        if (Integer.class.equals(clazz) || int.class.equals(clazz)) {
          // Text that does not parse throws NumberFormatException. Boolean.parseBoolean below
          // never throws: it gives true only for "true" in any case and false for anything else.
          value = Integer.parseInt((String)value);
        } else if (Long.class.equals(clazz) || long.class.equals(clazz)) {
          value = Long.parseLong((String)value);
        } else if (Double.class.equals(clazz) || double.class.equals(clazz)) {
          value= Double.parseDouble((String)value);
        } else if (Float.class.equals(clazz) || float.class.equals(clazz)) {
          value = Float.parseFloat((String)value);
        } else if (Boolean.class.equals(clazz) || boolean.class.equals(clazz)) {
          value = Boolean.parseBoolean((String)value);
        }
      }
    }

    return (T)value;
  }

  /**
   * Reads every column of the current result-set row, and may run only once per row object, as the
   * assert requires an unread row. Labels are used rather than names, so SQL aliases become the
   * keys. When labels repeat, even differing only in case, the last column's value wins.
   */
  final void readRow(ResultSet rs) throws SQLException {
    assert(_row == null);
    Map<String, Object> row = new CiHashMap<String, Object>();

    ResultSetMetaData rsMetaData = rs.getMetaData();
    for (int i = 0, c = rsMetaData.getColumnCount(); i < c; ++i) {
      // JDBC column indexes start at 1.
      int columnIndex = i + 1;
      String columnLabel = rsMetaData.getColumnLabel(columnIndex);
      int columnType = rsMetaData.getColumnType(columnIndex);

      Object columnValue;
      switch (columnType) {
        case Types.VARCHAR:
        case Types.NVARCHAR:
        case Types.LONGVARCHAR:
        case Types.LONGNVARCHAR:
        case Types.CHAR:
        case Types.NCHAR:
        case Types.CLOB:
        case Types.NCLOB:
        case Types.SQLXML:
          columnValue = rs.getString(columnIndex);
          break;
        case Types.NUMERIC:
        case Types.DECIMAL:
          columnValue = rs.getBigDecimal(columnIndex);
          break;
        case Types.BIT:
        case Types.BOOLEAN:
          // For SQL NULL the primitive getters return false or 0, so these columns hold false or 0
          // rather than null.
          columnValue = rs.getBoolean(columnIndex);
          break;
        case Types.TINYINT:
        case Types.SMALLINT:
        case Types.INTEGER:
          columnValue = rs.getInt(columnIndex);
          break;
        case Types.BIGINT:
          columnValue = rs.getLong(columnIndex);
          break;
        case Types.REAL:
        case Types.FLOAT:
          columnValue = rs.getFloat(columnIndex);
          break;
        case Types.DOUBLE:
          columnValue = rs.getDouble(columnIndex);
          break;
        case Types.BINARY:
        case Types.LONGVARBINARY:
        case Types.VARBINARY:
          columnValue = rs.getBytes(columnIndex);
          break;
        case Types.BLOB:
          // The whole BLOB is read into memory as bytes before being wrapped.
          columnValue = new gw.lang.Blob(rs.getBytes(columnIndex));
          break;
        case Types.DATE:
          columnValue = rs.getDate(columnIndex);
          break;
        case Types.TIME:
          columnValue = rs.getTime(columnIndex);
          break;
        case Types.TIMESTAMP:
          columnValue = rs.getTimestamp(columnIndex);
          break;
        case Types.ROWID:
        case Types.STRUCT:
        case Types.DATALINK:
        case Types.DISTINCT:
        case Types.JAVA_OBJECT:
        case Types.OTHER:
        case Types.REF:
        case Types.ARRAY:
          // These types have no mapping, and meeting one fails the whole row read.
          throw new IllegalStateException("Don't know how to handle column type " + columnType + " for column " + columnLabel + " at index " + columnIndex);
        case Types.NULL:
          columnValue = null;
          break;
        default:
          throw new IllegalStateException("Unknown column type " + columnType + " for column " + columnLabel + " at index " + columnIndex);
      }
      row.put(columnLabel, columnValue);
    }

    // After this, a later addRowValue on the same row throws UnsupportedOperationException,
    // because the map is unmodifiable.
    _row = Collections.unmodifiableMap(row);
  }

  /**
   * Lets a subclass build a row without a result set. The first call creates the map, which stays
   * writable, so a later value with the same label (case ignored) replaces the earlier one.
   */
  protected void addRowValue(String label, Object value) {
    if (_row == null) {
      _row = new CiHashMap<String, Object>();
    }
    _row.put(label, value);
  }

  public Set<String> getColumnLabels() {
    return Collections.unmodifiableSet(_row.keySet());
  }
}
