/*
 * Holds an SQL string, a display description, a statement type and a target table name, all set
 * once in the constructor and never changed afterwards. By default,
 * getContiguousIDRangeFromKeyGenerator returns false and getEntityIntrinsicType returns null;
 * subclasses override both to ask for key-generator IDs for an owning entity.
 */
package com.elnovio.pl.system.database.instrumentation;

import gw.entity.IEntityType;
import gw.pl.database.typekey.SQLStatementType;

/**
 * Holds metadata about an SQL statement.
 */
public class WrappedSQLStatement
{
  private String _sql;
  private String _description;
  private SQLStatementType _statementType;
  private String _tableName;

  public WrappedSQLStatement( String sql, String description, SQLStatementType statementType, String tableName){
    _sql = sql;
    _description = description;
    _statementType = statementType;
    _tableName = tableName;
  }

  public String getSql(){
    return _sql;
  }

  public String getDescription(){
    return _description;
  }

  public SQLStatementType getStatementType(){
    return _statementType;
  }

  public String getTableName(){
    return _tableName;
  }

  public boolean getContiguousIDRangeFromKeyGenerator(){
    return false;
  }

  public IEntityType getEntityIntrinsicType(){
    return null;
  }
}
