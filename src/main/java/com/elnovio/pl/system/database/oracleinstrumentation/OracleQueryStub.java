/*
 * Read-only view of a query exposing its text, SQLID and action name.
 */
package com.elnovio.pl.system.database.oracleinstrumentation;

public interface OracleQueryStub {

  String getQueryText();
  String getSQLID();
  String getActionName();
}
