/*
 * On SQL Server, unless MigrateToLargeIDsAndDatetime2 is set, makes each table's primary key index
 * clustered. It first drops every foreign key that points at each existing table, skipping the
 * upgrade instrumentation tables. Then, inside one bootstrap transaction, it works through those
 * tables. For each one it drops every column-based clustered index, and where the database reports
 * a primary key whose schema says it is non-clustered, it recreates the backing index on ID as
 * clustered. The table list is collected outside the transaction and shared with the runnable.
 */
package com.elnovio.pl.system.database.upgrade.trigger;

import com.elnovio.commons.profiler.Profiler;
import com.elnovio.pl.system.database.DBType;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.datamodel.ColumnBasedIndexSchema;
import com.elnovio.pl.system.database.datamodel.PrimaryKeyConstraintSchema;
import com.elnovio.pl.system.database.datamodel.TableSchema;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.database.schema.UpgraderContext;
import com.elnovio.pl.system.database.schema.UpgraderInstrumentation;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.exception.TransactionException;
import com.elnovio.pl.system.transaction.BootstrapTransaction;

import gw.api.database.upgrade.before.BeforeUpgradeVersionTrigger;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.api.system.PLConfigParameters;
import gw.entity.IEntityType;
import gw.pl.util.GWRunnable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * On SQL Server, recreates the backing index of each primary key as a clustered index
 * when it is non-clustered.
 */
public class RecreatePrimaryKeyIndexesAsClusteredVersionTrigger extends BeforeUpgradeVersionTrigger {
  public RecreatePrimaryKeyIndexesAsClusteredVersionTrigger() {
    // The trigger applies at minor version 353.
    super(353);
  }

  @Override
  public void execute() {
    // When the flag is set or the database is not SQL Server, nothing is changed.
    if (!PLConfigParameters.MigrateToLargeIDsAndDatetime2.getValue()
        && DBType.getCurrentType().isSQLServer()) {
      // These describe the recreated key index: a single column, ID, with sort flag true and not
      // nullable.
      final String[] columnNames = {"ID"};
      final boolean[] sortOrders = {true};
      final boolean[] nullableColumns = {false};

      // Identify tables with FKs pointing to them, and drop the FKs
      // The instrumentation tables are skipped
      final Set<String> instrumentationTables = new HashSet();

      // Builds the set of instrumentation table names so that their foreign keys and indexes are
      // left untouched.
      for (IEntityType instrumentationEntityType : UpgraderInstrumentation.UPGRADEINSTRUMENTATIONTABLES) {
        String tableName = TableMetadata.getTableName(instrumentationEntityType);
        instrumentationTables.add(tableName);
      }

      final List<TableSchema> tables = new ArrayList<TableSchema>();
      // Foreign keys are dropped before any index work and outside the transaction. Only tables
      // that exist are collected for the index pass.
      for (TableSchema tableSchema : UpgraderContext.getActiveContext().getDatabaseSchema().getTableSchemasOrderedByName()) {
        String tableName = tableSchema.getName();
        if (!instrumentationTables.contains(tableName)) {
          IBeforeUpgradeTable table = getTable(tableName);
          if (table.exists()) {
            table.dropAllFKsToMe();
            tables.add(tableSchema);
          }
        }
      }
      // A failure in the transaction is rethrown unchecked, which stops the trigger.
      try {
        ServerDependencies.getTransactionManager().execute(new BootstrapTransaction(
            new GWRunnable() {
              @Override
              public void run() throws Exception {
                // First, drop all column-based clustered indexes of the table

                for (TableSchema tableSchema : tables) {
                  String tableName = tableSchema.getName();
                  Profiler.peek().setPropertyValue("TableName", tableName);

                  for (ColumnBasedIndexSchema index : tableSchema.getColumnBasedIndexes()) {
                    // SQL Server allows only one clustered index per table, so every existing
                    // clustered index must be dropped before the primary key index can become
                    // clustered.
                    if (index.isClustered()) {
                      // Drop every clustered index on the table
                      String sql = DatabaseDependencies.getDatabase().getDBDdlSupport().getDropIndexSQL(tableName, index.getName());
                      DatabaseDependencies.getDatabase().update(sql);
                    }
                  }

                  // Tables whose primary key the database does not report are skipped, as are
                  // tables with no primary key schema.
                  if (DatabaseDependencies.getDatabase().getDBCatalogSupport().getPrimaryKeyNameFromDatabase(tableName) != null) {
                    PrimaryKeyConstraintSchema pkSchema = tableSchema.getPrimaryKeyConstraintSchema();
                    if (pkSchema != null) {
                      // A key that is already clustered is left as it is. Otherwise the index is
                      // recreated under the key's existing index name.
                      if (!pkSchema.isClustered()) {
                        // Recreate the backing PK index to be clustered
                        String sql = DatabaseDependencies.getDatabase().getDBDdlSupport().getCreateColumnBasedIndexSQLWithTablespaceForSQLServer(
                          tableName, true, true, pkSchema.getIndexName(), columnNames, sortOrders, nullableColumns, tableSchema.getTablespace(), true);
                        DatabaseDependencies.getDatabase().update(sql);
                      }
                    }
                  }
                }
              }
            }
        ));
      } catch (TransactionException e) {
        throw new RuntimeException(e);
      }
    }
  }

  @Override
  public boolean hasVersionCheck() {
    return false;
  }

  @Override
  public String getDescription() {
    return "Recreates backing index for primary key as a clustered index in SQL Server, when the existing index is a non-clustered index.";
  }
}
