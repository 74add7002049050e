/*
 * Lists the four database kinds, maps the configuration enum onto them and reads the current kind
 * from the database configuration; toString gives display names.
 */
package com.elnovio.pl.system.database;

import com.elnovio.pl.system.server.config.database.DbConfigType;

/**
 * The supported database types.
 */
public enum DBType {
  DB2,
  SQL_SERVER,
  ORACLE,
  H2;

  public static DBType getCurrentType() {
    return DatabaseDependencies.getDatabaseConfiguration().getDBType();
  }

  /**
   * A null type throws NullPointerException at the switch; an unmatched value fails the assert
   * when assertions are on, and otherwise returns null.
   */
  public static DBType getType(DbConfigType type) {
    switch (type) {
      case db2:
        return DBType.DB2;
      case sqlserver:
        return DBType.SQL_SERVER;
      case h2:
        return DBType.H2;
      case oracle:
        return DBType.ORACLE;
      default:
        assert false : "Database type " + type.toString() + " not recognized";
        return null;
    }
  }

  public boolean isOracle() {
    return this == ORACLE;
  }

  public boolean isSQLServer() {
    return this == SQL_SERVER;
  }

  public boolean isH2() {
    return this == H2;
  }

  public boolean isDB2() {
    return this == DB2;
  }

  @Override
  public String toString() {
    // SQL_SERVER prints as "SQLServer"; the default is reached only by a constant without a case
    // here.
    switch (this) {
      case DB2:
        return "DB2";
      case SQL_SERVER:
        return "SQLServer";
      case ORACLE:
        return "Oracle";
      case H2:
        return "H2";
      default:
        throw new IllegalArgumentException("DBType not defined?");
    }
  }
}
