package com.elnovio.pl.system.database.query;

import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.ResultSetHandler;

import gw.datatype.JdbcType;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * A generic ResultSetHandler to get the values back from a ResultSet.
 *
 */
public class GenericRowHandler extends ResultSetHandler<Object[]>
{
  private final JdbcType[] _types;

  /**
  * Constructor with the JDBC types of the columns that will be in the
  * ResultSet.
  */
  public GenericRowHandler(JdbcType... types) {
    _types = types;
  }

  @Override
  public void readRow(final ResultSet rs) throws SQLException
  {
    // A null type leaves its slot null and skips that column.
    Object[] rowValue = new Object[_types.length];
    for (int i = 0; i < _types.length; i++) {
      // ResultSet columns are 1-based, so array slot i reads column i+1.
      if (_types[i] != null)
        rowValue[i] = DatabaseDependencies.getDatabase().getDBSupport().getObject(rs, i + 1, _types[i]);
    }
    _results.add(rowValue);
  }
}
