package com.elnovio.pl.system.database.sqlhandler;

import java.sql.SQLException;

/**
 * Callback for reading a query's rows, with its JDBC fetch size.
 */
public interface SelectHandler extends SQLHandler {
  /**
   * Return the JDBC fetch size for this statement.
   */
  public int getFetchSize();

  /**
   * Return true to read the next row in the result set (if any).
   */
  public boolean readNextRow() throws SQLException;
}
