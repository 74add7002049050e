/*
 * Reads the leading columns of one result-set row into an Object array. Column i+1 is converted
 * through the database support layer using the i-th JDBC type given at construction, and any
 * SQLException becomes a DBException.
 */
package com.elnovio.pl.system.database;

import com.elnovio.pl.system.exception.DBException;

import gw.datatype.JdbcType;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * @see AsynchronousDBReader
 */
public class GenericResultSetProcessor implements AsynchronousDBReader.ResultSetProcessor {

  private final JdbcType[] _types;

  public GenericResultSetProcessor(JdbcType... types) {
    _types = types;
  }

  public Object processResultSet(ResultSet resultSet) {
    Object[] values = new Object[_types.length];
    for (int i = 0; i < _types.length; i++) {
      try {
        values[i] = DatabaseDependencies.getDatabase().getDBSupport().getObject(resultSet, i + 1, _types[i]);
      } catch (SQLException e) {
        throw new DBException(e);
      }
    }
    return values;
  }
}
