/*
 * Query optimizer that sets the session's parallel DML degree before a query and resets it to 1
 * after it. shouldExecute limits it to Oracle-type databases.
 */
package com.elnovio.pl.system.database.query.optimizer.oracle;

import com.elnovio.pl.system.database.DBType;
import com.elnovio.pl.system.database.Database;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.Query;

import gw.api.database.QueryOptimizer;

public class AlterSessionParallelDml implements QueryOptimizer
{
  private int _degree;

  public AlterSessionParallelDml(int degree)
  {
    this._degree = degree;
  }

  public boolean shouldExecute()
  {
    return DBType.getCurrentType().isOracle();
  }

  public void executeBeforeQuery(Database database, Query query)
  {
    // The SQL text comes from the global database's support object but runs on the database passed
    // in. An empty string means there is nothing to run and is skipped.
    String sql = DatabaseDependencies.getDatabase().getDBSupport().getAlterSessionParallelDmlSQL(_degree);
    if (! sql.isEmpty())
    {
      database.update(sql);
    }
  }

  public void executeAfterQuery(Database database, Query query)
  {
    // Degree 1 is the reset value after the query.
    String sql = DatabaseDependencies.getDatabase().getDBSupport().getAlterSessionParallelDmlSQL(1);
    if (! sql.isEmpty())
    {
      database.update(sql);
    }
  }
}
