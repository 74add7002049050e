/*
 * Unchecked wrapper for SQL failures; wrapping a SQLException reuses its message and keeps it as
 * cause.
 */
package com.elnovio.pl.system.database.sqlhandler;

import java.sql.SQLException;

/**
 * Runtime exception wrapping SQLExceptions.
 */
public class SqlRuntimeException extends RuntimeException {

  public SqlRuntimeException(SQLException cause) {
    super(cause.getMessage(), cause);
  }

  public SqlRuntimeException(String message) {
    super(message);
  }
}
