package com.elnovio.pl.system.database;

import com.elnovio.pl.system.locale.DisplayKey;

/**
 * Utility Bean.  Used to hold a SQL Statement and a human-readable
 * description used for errors to be thrown during PL startup.
 */

public class DBStartupSQLCheck {
  /**
   * Fields are package-visible and mutable through the setters, so the SQL and description can be
   * replaced after construction.
   */
  String _dbStartupCheckSql;
  DisplayKey _dbStartupCheckDescription;

  /**
   * The description is a display key, so the startup error text can be localised.
   */
  public DBStartupSQLCheck( String dbStartupCheckSql, DisplayKey dbStartupCheckDescription ) {
    _dbStartupCheckSql = dbStartupCheckSql;
    _dbStartupCheckDescription = dbStartupCheckDescription;
  }

  public String getDbStartupCheckSql() {
    return _dbStartupCheckSql;
  }

  public void setDbStartupCheckSql( String dbStartupCheckSql ) {
    _dbStartupCheckSql = dbStartupCheckSql;
  }

  public DisplayKey getDbStartupCheckDescription() {
    return _dbStartupCheckDescription;
  }

  public void setDbStartupCheckDescription( DisplayKey dbStartupCheckDescription ) {
    _dbStartupCheckDescription = dbStartupCheckDescription;
  }

}
