package com.elnovio.pl.system.database.connection;

import gw.pl.util.ArgCheck;

public class ConnectionInitializationStatement {
  
  private String _setStmt; //SQL to set things up
  private String _checkStmt; //SQL to validate the setting up is taking effect
  private String _description; //human readable description of what this does

  /**
   * Only the set statement is required; the check statement and description may be null.
   */
  public ConnectionInitializationStatement(String setStmt, String checkStmt, String description) {
    ArgCheck.nonNull(setStmt, "setStmt");
    _setStmt = setStmt;
    _checkStmt = checkStmt;
    _description = description;
  }
  
  public String getSetStmt() {
    return _setStmt;
  }

  public String getCheckStmt() {
    return _checkStmt;
  }
     
  public String getDescription() {
    return _description;
  }
}
