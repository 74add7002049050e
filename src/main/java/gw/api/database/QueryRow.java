package gw.api.database;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Represents a row of results from a Query<T>.selectRows statement. Offers access to each column value
 * by index or column name.
 */
public interface QueryRow<T> extends Serializable {

  /**
   * Returns a map of the columns in this row. The keys are the column names.
   *
   * @return The map of column names to values.
   */
  Map<String, T> asMap();

  /**
   * Returns a list of the columns in this row.
   *
   * @return The list of columns.
   */
  List<T> asList();

  /**
   * Returns the value of a column for this row by index. 0-indexed.
   *
   * @param columnIndex The 0-indexed number of the column of interest.
   *
   * @return The value in the column of interest.
   */
  T getColumn( int columnIndex );

  /**
   * Returns the value of a column for this row by name.
   *
   * @param columnName The column of interest.
   *
   * @return The value of the column of interest.
   */
  T getColumn( String columnName );

  /**
   * Returns true if the provided column name is contained by this row, false otherwise.
   *
   * @param columnName The column name to check for.
   * @return Whether this row has the named column represented or not.
   */
  boolean containsColumn( String columnName );

  /**
   * Returns a Set of the column names that this row has representation for.
   *
   * @return The set of column names that this row has representation for.
   */
  Set getColumnNames();

  /**
   * Returns true if the provided column index is contained by this row, false otherwise.
   *
   * @param columnIndex The column number to check for.
   * @return Whether this row has the given column represented or not.
   */
  boolean containsColumn( int columnIndex );

  /**
   * Returns the number of columns that are represented in this row object.
   *
   * @return The number of columns.
   */
  int getColumnCount();
}
