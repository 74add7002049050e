package gw.api.database;

import gw.pl.staging.typekey.LoadErrorType;

/**
 * WebLoaderSQLIntegrityCheck holds a group of SQL integrity checks run against a staging table.
 */
public interface WebLoaderSQLIntegrityCheck {
  WebSQLIntegrityCheck[] getSimpleIntegrityChecks();

  /**
   * A single check alongside the simple checks.
   */
  WebSQLIntegrityCheck getCompoundIntegrityCheck();

  WebStagingTable getStagingTable();

  String getDescription();

  /**
   * The error type reported when these checks fail.
   */
  LoadErrorType getLoadErrorType();
}
