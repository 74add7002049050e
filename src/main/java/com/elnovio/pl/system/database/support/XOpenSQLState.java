package com.elnovio.pl.system.database.support;

/**
 * SQLSTATE codes from the X/Open standard, compared against SQLException.getSQLState().
 */
public interface XOpenSQLState {
  // X/Open SQL state for a deadlock
  public static final String DEADLOCK = "40001";
}
