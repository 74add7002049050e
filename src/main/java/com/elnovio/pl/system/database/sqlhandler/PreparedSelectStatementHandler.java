/*
 * Combines prepared-statement preparation with select callbacks, adding query execution and a
 * retry count for callers.
 */
package com.elnovio.pl.system.database.sqlhandler;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public interface PreparedSelectStatementHandler extends PreparedStatementHandler, SelectHandler {
  public ResultSet executeQuery(PreparedStatement ps) throws SQLException;

  public int getRetryCount();
}
