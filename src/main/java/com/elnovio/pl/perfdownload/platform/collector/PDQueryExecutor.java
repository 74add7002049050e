package com.elnovio.pl.perfdownload.platform.collector;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs the collectors' queries on the client's connection. Clients implement
 * {@link #executeQueryImpl}; the collectors call {@link #executeQuery}.
 */
public abstract class PDQueryExecutor {

  /**
   * Runs the query with the given bind variables and hands every row to the handler.
   *
   * @return the number of rows read
   */
  public abstract long executeQueryImpl(String query, List<Object> variables, PDQueryResultSetHandler rsHandler);

  /**
   * Runs the query and keeps its column names and rows, each value turned into a string, a number,
   * a boolean or null.
   */
  public PDQueryResult executeQuery(String name, final String query, List<Object> variables) {
    // Column labels are taken from the first row only, so a query with no rows stores an empty
    // column list.
    final List<String> columns = new ArrayList<String>();
    final List<List<Object>> rows = new ArrayList<List<Object>>();
    executeQueryImpl(query, variables, new PDQueryResultSetHandler() {
      public void readRow(ResultSet rs) throws SQLException {
        ResultSetMetaData metaData = rs.getMetaData();
        int count = metaData.getColumnCount();
        if (columns.isEmpty()) {
          for (int i = 1; i <= count; i++) {
            columns.add(metaData.getColumnLabel(i));
          }
        }
        List<Object> row = new ArrayList<Object>(count);
        for (int i = 1; i <= count; i++) {
          row.add(toStoredValue(rs.getObject(i)));
        }
        rows.add(row);
      }
    });
    return new PDQueryResult(name, query, columns, rows);
  }

  /**
   * Turns each JDBC value into a type JSON can hold. Integer, Short, Byte and BigInteger become
   * Long, and other numbers become Double.
   */
  private static Object toStoredValue(Object value) {
    if (value == null || value instanceof String || value instanceof Boolean
        || value instanceof Long || value instanceof Double) {
      return value;
    }
    if (value instanceof Integer || value instanceof Short || value instanceof Byte
        || value instanceof BigInteger) {
      return ((Number) value).longValue();
    }
    if (value instanceof BigDecimal) {
      try {
        // An exact whole value such as 12.00 becomes 12L. A value such as 12.50, or one outside
        // the long range, throws, and the Double is stored instead.
        return ((BigDecimal) value).longValueExact();
      } catch (ArithmeticException e) {
        return ((BigDecimal) value).doubleValue();
      }
    }
    // For example, a Float becomes a Double.
    if (value instanceof Number) {
      return ((Number) value).doubleValue();
    }
    // Anything else, such as a timestamp, is stored as its toString text.
    return value.toString();
  }

  /**
   * Binds the variables in list order, starting at parameter 1.
   */
  public static void setBindVariables(PreparedStatement ps, List<Object> variables) {
    // An empty list binds nothing. The first SQLException stops binding and is rethrown unchecked,
    // naming the whole list.
    try {
      for (int i = 0; i < variables.size(); i++) {
        ps.setObject(i + 1, variables.get(i));
      }
    } catch (SQLException e) {
      throw new RuntimeException("Could not bind " + variables, e);
    }
  }
}
