package com.elnovio.pl.system.database.schema;

import com.google.common.base.Splitter;
import com.elnovio.pl.system.exception.DBException;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import org.apache.commons.lang.ArrayUtils;

/**
 * This class stores Index columns and their sorting preference (ASC or DESC).
 */
public class IndexColumns {

  /**
   * Upper-cased joined names, so equality and hashing ignore case while still depending on column
   * order.
   */
  private String _keyColumnNamesToUpperCase;
  private String[] _keyColumnNames;
  private boolean[] _sortAscending;

  /**
   * Sets the key column using the key column string. The key-column-string is a list of columns
   * separated by ",", followed by the sorting preference (ASC or DESC)
   */
  public IndexColumns(String keyColumnsString) {

    final List<String> colNames = new ArrayList<String>();
    final List<Boolean> colSortAscending = new ArrayList<Boolean>();

    // Splits on commas and drops empty pieces, so "A,,B" yields two columns. Whitespace-only
    // pieces are rejected after trimming.
    final Iterable<String> keyColumns = Splitter.on(Pattern.compile("[,]")).omitEmptyStrings().split(keyColumnsString);
    for (String keyName : keyColumns) {
      keyName = keyName.trim();
      if (keyName.length() == 0) {
        throw new DBException(PLDisplayKeys.Java_Database_Configuration_IndexColumns_InvalidColumnSpecification.localize(keyName));
      }

      // A piece must be a name, or a name and ASC/DESC separated by exactly one space. "A  DESC"
      // splits into three parts and is rejected.
      final String[] split = keyName.split(" ");
      if (split.length == 2) {
        colNames.add(split[0]);
        if (split[1].equalsIgnoreCase("ASC")) {
          colSortAscending.add(true);
        } else if (split[1].equalsIgnoreCase("DESC")) {
          colSortAscending.add(false);
        } else {
          throw new DBException(PLDisplayKeys.Java_Database_Configuration_IndexColumns_InvalidColumnSpecification.localize(keyName));
        }
      } else if (split.length == 1) {
        colNames.add(keyName);
        colSortAscending.add(true); // By default ASC is assumed.
      } else {
        throw new DBException(PLDisplayKeys.Java_Database_Configuration_IndexColumns_InvalidColumnSpecification.localize(keyName));
      }
    }

    _keyColumnNames = colNames.toArray(new String[colNames.size()]);
    // The names and the sort flags stay parallel arrays of equal length.
    _sortAscending = ArrayUtils.toPrimitive(colSortAscending.toArray(new Boolean[colSortAscending.size()]));

    // name of the columns in uppercase
    _keyColumnNamesToUpperCase = Arrays.toString(_keyColumnNames).toUpperCase();
  }

  /**
   * The arrays are stored as given, so the caller must keep them the same length.
   */
  public IndexColumns(String[] keyColumnNames, boolean[] columnSortAscending) {
    _keyColumnNames = keyColumnNames;
    _keyColumnNamesToUpperCase = Arrays.toString(_keyColumnNames).toUpperCase();
    _sortAscending = columnSortAscending;
  }

  public IndexColumns(String... keyColumnNames) {
    _keyColumnNames = keyColumnNames;
    _keyColumnNamesToUpperCase = Arrays.toString(_keyColumnNames).toUpperCase();
    _sortAscending = new boolean[keyColumnNames.length];
    Arrays.fill(_sortAscending, true); // by default all the sorting is done ascending.
  }

  /**
   * Returns the array of indexKeyColumnNames
   */
  public String[] getKeyColumnNames() {
    // The stored array itself is returned, so changes to it by callers would leave the upper-case
    // key out of date.
    return _keyColumnNames;
  }

  /**
   * Returns an array of boolean values for each key column indicating whether sorting needs to be
   * performed in ascending or descending order
   */
  public boolean[] getSortAscending() {
    return _sortAscending;
  }

  /**
   * Checks for a key column in this index.
   */
  public boolean containsKeyColumn(String keyColumnName) {
    for (String columnName : _keyColumnNames) {
      // The match ignores case, consistent with equals.
      if (columnName.equalsIgnoreCase(keyColumnName)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Returns a String representation of this object.
   */
  @Override
  public String toString() {
    String toString = "Key column names: ";
    boolean first = true;
    for (int i=0; i<_keyColumnNames.length; i++) {
      if (!first) {
        toString += ", ";
      } else {
        first = false;
      }
      toString += _keyColumnNames[i] + (_sortAscending[i] ? " ASC" : " DESC");
    }
    return toString;
  }

  /**
   * Overrides Object.equals
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    final IndexColumns that = (IndexColumns) o;

    // Two indexes are equal when they have the same columns, in the same order ignoring case, and
    // the same sort directions.
    return _keyColumnNamesToUpperCase.equals(that._keyColumnNamesToUpperCase) && Arrays.equals(_sortAscending, that._sortAscending);
  }

  /**
   * Overrides Object.hashCode
   */
  @Override
  public int hashCode() {
    int result;
    result = _keyColumnNamesToUpperCase.hashCode();
    result = 31 * result + Arrays.hashCode(_sortAscending);
    return result;
  }
}
