/*
 * Reads column 1 of each result row as a Long through the current database's support layer, using
 * JDBC type BIGINT, into the inherited results.
 */
package com.elnovio.pl.system.database.query;

import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.ResultSetHandler;

import gw.datatype.JdbcType;

import java.sql.ResultSet;
import java.sql.SQLException;

public class SimpleLongHandler extends ResultSetHandler<Long> {
  public void readRow(ResultSet rs) throws SQLException {
    _results.add((Long) DatabaseDependencies.getDatabase().getDBSupport().getObject(rs, 1, JdbcType.BIGINT));
  }
}
