/*
 * Query optimizer that sets a parallel degree on each listed table before a query and sets each
 * back to 1 after it, for Oracle-type databases. Tables can be given by name or as entity types;
 * the latter are mapped to names through TableMetadata in the constructor.
 */
package com.elnovio.pl.system.database.query.optimizer.oracle;

import com.elnovio.pl.system.database.DBType;
import com.elnovio.pl.system.database.Database;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.metadata.TableMetadata;

import gw.api.database.QueryOptimizer;
import gw.entity.IEntityType;

public class SetDegreeOfParallelism implements QueryOptimizer
{
  private final String[] _tableNames;
  private final int _degree;

  public SetDegreeOfParallelism(int degree, String... tableNames)
  {
    // This is checked only when assertions are enabled. An empty list is allowed and makes both
    // hooks do nothing.
    assert tableNames != null;
    // The varargs array is kept as passed, not copied.
    this._tableNames = tableNames;
    this._degree = degree;
  }

  public SetDegreeOfParallelism(int degree, IEntityType... tables)
  {
    assert tables != null;
    _tableNames = new String[tables.length];
    for (int i = 0; i < tables.length; i++)
    {
      IEntityType table = tables[i];
      _tableNames[i] = TableMetadata.getTableName(table);
    }
    this._degree = degree;
  }

  public boolean shouldExecute()
  {
    return DBType.getCurrentType().isOracle();
  }

  public void executeBeforeQuery(Database database, Query query)
  {
    for (String tableName : _tableNames)
    {
      // Statements are built and run through the global database from DatabaseDependencies, not
      // through the database parameter. An empty SQL string is skipped.
      String sql = DatabaseDependencies.getDatabase().getDBSupport().getAlterTableDegreeSQL(tableName, _degree);
      if (! sql.isEmpty())
      {
        DatabaseDependencies.getDatabase().update(sql);
      }
    }
  }

  public void executeAfterQuery(Database database, Query query)
  {
    for (String tableName : _tableNames)
    {
      String sql = DatabaseDependencies.getDatabase().getDBSupport().getAlterTableDegreeSQL(tableName, 1);
      if (! sql.isEmpty())
      {
        DatabaseDependencies.getDatabase().update(sql);
      }
    }
  }
}
