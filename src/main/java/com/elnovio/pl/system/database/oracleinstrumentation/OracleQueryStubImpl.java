/*
 * Holds the SQLID, action name and query text passed to the constructor and returns them
 * unchanged. No setters exist, so the values never change after construction; nulls are stored as
 * given.
 */
package com.elnovio.pl.system.database.oracleinstrumentation;

public class OracleQueryStubImpl implements OracleQueryStub {

  private String _sqlid;
  private String _actionName;
  private String _queryText;

  public OracleQueryStubImpl(String sqlid, String actionName, String queryText) {
    _sqlid = sqlid;
    _actionName = actionName;
    _queryText = queryText;
  }

  @Override
  public String getSQLID() { return _sqlid; }

  @Override
  public String getActionName() { return _actionName; }

  @Override
  public String getQueryText() { return _queryText; }

}
