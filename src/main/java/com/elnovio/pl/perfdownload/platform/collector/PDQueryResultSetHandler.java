package com.elnovio.pl.perfdownload.platform.collector;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Receives each row of a query run by a {@link PDQueryExecutor}.
 */
public interface PDQueryResultSetHandler {
  /**
   * Called once per row, with the result set positioned on that row.
   */
  void readRow(ResultSet rs) throws SQLException;
}
