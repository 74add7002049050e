/*
 * Shared base for upgrade-time column handles. It holds the column name and a lazily filled cache
 * of whether the column exists in the database, and wraps DDL steps (dropping the column, its
 * indexes, its foreign key or its statistics) in transactions that also report changes to the
 * upgrader context. The cache is refreshed after a rename and set false after a drop. When a drop
 * fails, the cache is re-read from the database before the exception propagates, so later calls
 * see the real state. Metadata lookups use the table's datamodel entry, not the live database.
 */
package com.elnovio.pl.system.database.upgrade;

import com.elnovio.commons.profiler.Profiler;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.datamodel.AbstractTable;
import com.elnovio.pl.system.database.datamodel.ColumnBasedIndexSchema;
import com.elnovio.pl.system.database.datamodel.DBColumn;
import com.elnovio.pl.system.database.schema.UpgraderContext;
import com.elnovio.pl.system.database.sqlhandler.PreparedSelectStatementHandler;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.api.database.upgrade.SchemaTransformationException;
import gw.datatype.IDataType;
import gw.datatype.JdbcType;
import gw.pl.util.Assert;
import gw.pl.util.GWRunnable;

import java.util.List;

/**
 * Common implementation details for {@link com.elnovio.pl.system.database.upgrade.ColumnImpl}
 * and {@link com.elnovio.pl.system.database.upgrade.AfterUpgradeColumnImpl}.
 */
abstract class BaseColumnImpl {

  protected final BaseTableImpl _table;
  private String _columnName;
  /**
   * Null means not yet checked, which is why this is a Boolean rather than a boolean.
   */
  protected Boolean _exists;

  protected BaseColumnImpl(BaseTableImpl table, String columnName) {
    _columnName = columnName;
    _table = table;
  }

  public final String getName() {
    return _columnName;
  }

  protected void setColumnName(String columnName) {
    // The context is told of the rename using the old name before the field changes; existence is
    // then re-read under the new name.
    UpgraderContext.getActiveContext().columnRenamed(_table.getName(), _columnName, columnName);
    _columnName = columnName;
    _exists = checkExistenceByLookingInDB(columnName);
  }

  public final boolean exists() {
    // Only the first call, or the first call after setExists(null), queries the database.
    if (_exists == null) {
      _exists = checkExistenceByLookingInDB(_columnName);
    }
    return _exists;
  }

  public final boolean existsInDatamodel() {
    AbstractTable abstractTable = _table.getDatamodelTable();
    // This reads datamodel metadata, not the database, and returns false when the table has no
    // datamodel entry.
    return (abstractTable != null) && (abstractTable.getDBColumn(getName()) != null);
  }

  /* package */ final void setExists(Boolean exists) {
    _exists = exists;
  }

  protected final boolean checkExistenceByLookingInDB(final String columnName) {
    // A one-element array lets the anonymous runnable hand its result back, since captured locals
    // must be final.
    final boolean[] exists = new boolean[1];
    UpgradeOperationUtil.executeInTransaction(new GWRunnable() {
      public void run() throws Exception {
        Profiler.peek().setPropertyValue("TableName", _table.getName());
        exists[0] = DatabaseDependencies.getDatabase().getDBCatalogSupport().columnExists(_table.getName(), columnName);
      }
    }, UpgradeProfilerConstants.COLUMN_OPERATION, "exists", true);
    return exists[0];
  }

  protected final DBColumn getDBColumn() {
    AbstractTable abstractTable = _table.getDatamodelTable();
    // Missing table metadata throws, but a missing column just returns null; getDataType turns
    // that null into an exception.
    if (abstractTable == null) {
      throw new SchemaTransformationException("Table " + _table.getName() + " does not have metadata.");
    }
    return abstractTable.getDBColumn(getName());
  }

  public final IDataType getDataType() {
    DBColumn column = getDBColumn();
    if (column == null) {
      throw new SchemaTransformationException("Column " + getName() + " on table " + _table.getName() + " does not have metadata.");
    }
    return column.getDataType();
  }


  protected final void dropImpl() {
    try {
      UpgradeOperationUtil.executeInTransaction(new GWRunnable() {
        public void run() throws Exception {
          // The drop is recorded in the context inside the same transaction as the DDL.
          UpgraderContext.getActiveContext().columnDropped(_table.getName(), getName());
          Profiler.peek().setPropertyValue("TableName", _table.getName());
          UpgradeOperationUtil.executeSQL(DatabaseDependencies.getDatabase().getDBDdlSupport().getDropColumnSQL(_table.getName(), getName()));
        }
      }, UpgradeProfilerConstants.COLUMN_OPERATION, "dropImpl");

      // This is set only after the transaction returns without throwing.
      _exists = false;
    }
    catch (RuntimeException e) {
      // After a failure the column may or may not be gone, so the database is asked again before
      // rethrowing.
      _exists = checkExistenceByLookingInDB(getName());
      throw e;
    }
  }

  protected final void cleanDropImpl() {
    try {
      UpgradeOperationUtil.executeInTransaction(new GWRunnable() {
        public void run() throws Exception {
          UpgraderContext.getActiveContext().columnDropped(_table.getName(), getName());
          Profiler.peek().setPropertyValue("TableName", _table.getName());
          String className = DatabaseDependencies.getDatabase().getDBDdlSupport().getCleanDropColumnSQL(_table.getName());
          // When the DDL support returns null, no SQL runs, but the drop is still recorded and
          // _exists is still set to false.
          if (className != null) {
            UpgradeOperationUtil.executeSQL(className);
          }
        }
      }, UpgradeProfilerConstants.COLUMN_OPERATION, "dropImpl");

      _exists = false;
    }
    catch (RuntimeException e) {
      _exists = checkExistenceByLookingInDB(getName());
      throw e;
    }
  }

  protected final void dropAllIndexesImpl() {
    UpgradeOperationUtil.executeInTransaction(new GWRunnable() {
      public void run() throws Exception {
        Profiler.peek().setPropertyValue("TableName", _table.getName());

        // A missing table is an error, while a missing column is only logged and treated as done.
        if (!_table.exists()) {
          throw new SchemaTransformationException("Table " + _table.getName() + " does not exist");
        }
        if (!exists()) {
          PLLoggerCategory.SERVER_DATABASE_UPGRADE.info(
              "Attempting to drop indexes on column " + getName() + " that does not exist on table " + _table.getName() + "; nothing to do.");
        }
        else {
          // On such databases the column's foreign key is dropped first, so an index backing that
          // constraint can then be removed. That call opens its own nested executeInTransaction.
          if (DatabaseDependencies.getDatabase().getDBCatalogSupport().isBackingIndexRequiredForConstraint()) {
            dropForeignKeyIfAnyImpl();
          }
          ColumnBasedIndexSchema[] indexes = DatabaseDependencies.getDatabase().getDBCatalogSupport().getColumnBasedIndexesWhichIncludeColumn(_table.getName(), getName());
          for (ColumnBasedIndexSchema index : indexes) {
            DatabaseDependencies.getDatabase().getDBDdlSupport().dropIndex(_table.getName(), index);
            // Each index is recorded right after it is dropped, so the record matches the
            // completed drops if a later one fails.
            UpgraderContext.getActiveContext().indexDropped(_table.getName(), index.getName());
          }
        }
      }
    }, UpgradeProfilerConstants.COLUMN_OPERATION, "dropAllIndexesImpl");
  }

  protected final void dropForeignKeyIfAnyImpl() {
    UpgradeOperationUtil.executeInTransaction(new GWRunnable() {
      public void run() throws Exception {
        Profiler.peek().setPropertyValue("TableName", _table.getName());

        if (!_table.exists()) {
          throw new SchemaTransformationException("Table " + _table.getName() + " does not exist");
        }
        if (!exists()) {
          PLLoggerCategory.SERVER_DATABASE_UPGRADE.info(
              "Attempting to drop foreign key on column " + getName() + " that does not exist on table " + _table.getName() + "; nothing to do.");
        }
        else {
          PreparedSelectStatementHandler pssh = DatabaseDependencies.getDatabase().getDBCatalogSupport().
              getForeignKeyConstraintNamePSSH(_table.getName(), getName());
          List<Object[]> results = DatabaseDependencies.getDatabase().read(new JdbcType[]{JdbcType.VARCHAR}, pssh);

          // No rows means there is no foreign key and nothing to do. Assert.check receives null
          // when exactly one row came back, and otherwise a message with the row count and SQL.
          if (results.size() != 0) {
            Assert.check(
                results.size() == 1 ? null : "Got " + results.size() + " rows for " + pssh.getSQLString());

            Object[] row = results.get(0);
            // Column 0 holds the constraint name, read as VARCHAR.
            String fkName = (String) row[0];
            String sql = DatabaseDependencies.getDatabase().getDBDdlSupport().getDropForeignKeyByFKNameSQL(_table.getName(), fkName);
            UpgradeOperationUtil.executeSQL(sql);
          }
        }
      }
    }, UpgradeProfilerConstants.COLUMN_OPERATION, "dropForeignKeyIfAnyImpl");
  }

  protected final void dropStatisticsIfRequiredByDBMSImpl() {
    UpgradeOperationUtil.executeInTransaction(new GWRunnable() {
      public void run() throws Exception {
        Profiler.peek().setPropertyValue("TableName", _table.getName());

        if (!_table.exists()) {
          throw new SchemaTransformationException("Table " + _table.getName() + " does not exist");
        }
        if (!exists()) {
          PLLoggerCategory.SERVER_DATABASE_UPGRADE.info(
              "Attempting to drop statistics on column " + getName() + " that does not exist on table " + _table.getName() + "; nothing to do.");
        }
        else {
          // The DDL support can return several statements, and all of them go to executeSQL in one
          // call.
          String[] dropStatisticsStatements = DatabaseDependencies.getDatabase().getDBDdlSupport().getDropStatisticsStatementsForDropOrAlterColumn(_table.getName(), getName());
          UpgradeOperationUtil.executeSQL(dropStatisticsStatements);
        }
      }
    }, UpgradeProfilerConstants.COLUMN_OPERATION, "dropStatisticsIfRequiredByDBMSImpl");
  }

}
