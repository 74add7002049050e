/*
 * Reads column 1 of each result row as a String through the current database's support layer,
 * using JDBC type VARCHAR, into the inherited results.
 */
package com.elnovio.pl.system.database.query;

import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.ResultSetHandler;

import gw.datatype.JdbcType;

import java.sql.ResultSet;
import java.sql.SQLException;

public class SimpleStringHandler extends ResultSetHandler<String> {

  public void readRow(ResultSet rs) throws SQLException {
    _results.add((String) DatabaseDependencies.getDatabase().getDBSupport().getObject(rs, 1, JdbcType.VARCHAR));
  }
}
