/*
 * Query optimizer that switches one table to NOLOGGING before a query and back to LOGGING after
 * it. It does both only when DBType reports Oracle and the upgrader configuration allows unlogged
 * operations.
 */
package com.elnovio.pl.system.database.query.optimizer.oracle;

import com.elnovio.pl.system.database.DBType;
import com.elnovio.pl.system.database.Database;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.Query;

import gw.api.database.QueryOptimizer;

public class AllowUnloggedOperation implements QueryOptimizer
{
  private final String _tableName;

  public AllowUnloggedOperation(String tableName)
  {
    this._tableName = tableName;
  }

  public boolean shouldExecute()
  {
    return DBType.getCurrentType().isOracle() &&
      DatabaseDependencies.getDatabaseConfiguration().getUpgraderConfiguration().isAllowUnloggedOperations();
  }

  public void executeBeforeQuery(Database database, Query query)
  {
    // Each hook checks shouldExecute itself rather than relying on the caller.
    if (shouldExecute())
    {
      // The table name goes into the statement as given, so it must already be a valid table
      // identifier.
      String sql = "ALTER TABLE " + _tableName + " NOLOGGING";
      database.update(sql);
    }
  }

  public void executeAfterQuery(Database database, Query query)
  {
    if (shouldExecute())
    {
      String sql = "ALTER TABLE " + _tableName + " LOGGING";
      database.update(sql);
    }
  }
}
