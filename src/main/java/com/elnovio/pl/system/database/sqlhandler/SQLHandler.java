package com.elnovio.pl.system.database.sqlhandler;

import com.elnovio.pl.system.database.SQLDebugWrapper;

/**
 * A base interface for various objects that deal with generated SQL.
 */
public interface SQLHandler {
  /**
   * This operation returns the SQL text for this operation.
   */
  public String getSQLString();

  /**
   * Returns a string identifying the SQL parameters passed to this SQL at runtime.
   */
  public String getParametersDebugString();

  /**
   * Returns a debug wrapper for the SQL of this statement.
   */
  public SQLDebugWrapper getSQLDebugWrapper();

}
