/*
 * On Oracle and SQL Server, renames each table's primary key so that the name reflects the table.
 * Inside one bootstrap transaction it walks the schema's tables in name order. For each table
 * where the database reports a primary key, it renames the backing index, and on Oracle also the
 * constraint, whenever the current name differs from the target name.
 */
package com.elnovio.pl.system.database.upgrade.trigger;

import com.elnovio.commons.profiler.Profiler;
import com.elnovio.pl.system.database.DBType;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.datamodel.PrimaryKeyConstraintSchema;
import com.elnovio.pl.system.database.datamodel.TableSchema;
import com.elnovio.pl.system.database.schema.UpgraderContext;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.exception.TransactionException;
import com.elnovio.pl.system.server.Version;
import com.elnovio.pl.system.transaction.BootstrapTransaction;

import gw.api.database.upgrade.before.BeforeUpgradeVersionTrigger;
import gw.pl.util.GWRunnable;

public class RenamePrimaryKeyVersionTrigger extends BeforeUpgradeVersionTrigger {

  public RenamePrimaryKeyVersionTrigger() {
    super(411);
  }

  @Override
  public void execute() {
    // On other database types nothing is renamed.
    if (DBType.getCurrentType().isOracle() || DBType.getCurrentType().isSQLServer()) {
      try {
        ServerDependencies.getTransactionManager().execute(new BootstrapTransaction(
            new GWRunnable() {
              @Override
              public void run() throws Exception {

                for (TableSchema tableSchema : UpgraderContext.getActiveContext().getDatabaseSchema().getTableSchemasOrderedByName()) {
                  String tableName = tableSchema.getName();
                  Profiler.peek().setPropertyValue("TableName", tableName);

                  // Tables for which the database reports no primary key are skipped.
                  if (DatabaseDependencies.getDatabase().getDBCatalogSupport().getPrimaryKeyNameFromDatabase(tableName) != null) {
                    PrimaryKeyConstraintSchema pkSchema = tableSchema.getPrimaryKeyConstraintSchema();
                    final String newPkName;
                    // On SQL Server the target name is the table name plus "_PK", so table T gives
                    // T_PK.
                    if (DBType.getCurrentType().isSQLServer()) {
                      newPkName = tableName + "_PK";
                    }
                    else {
                      // On Oracle the first match of the app code in the table name is replaced
                      // with "PK". replaceFirst treats the app code as a regular expression. For
                      // example, with app code "ab", table "ab_Foo" gives "PK_Foo".
                      newPkName = tableName.replaceFirst(Version.getAppCode(), "PK");
                    }
                    if (pkSchema != null) {
                      // The comparison ignores case, so names that differ only in case are not
                      // renamed.
                      if (!pkSchema.getIndexName().equalsIgnoreCase(newPkName)) {
                        String sql = DatabaseDependencies.getDatabase().getDBDdlSupport().getRenameIndexSQL(tableName, pkSchema.getIndexName(), newPkName);
                        DatabaseDependencies.getDatabase().update(sql);
                      }
                      // Only Oracle renames the constraint separately. On SQL Server only the
                      // index is renamed.
                      if (DBType.getCurrentType().isOracle() && !pkSchema.getConstraintName().equalsIgnoreCase(newPkName)) {
                        String sql = DatabaseDependencies.getDatabase().getDBCatalogSupport().getRenameConstraintSQL(tableName, pkSchema.getConstraintName(), newPkName);
                        DatabaseDependencies.getDatabase().update(sql);
                      }
                    }
                  }
                }
              }
            }
        ));
      }
      catch (TransactionException e) {
        // A transaction failure is rethrown unchecked, which stops the trigger.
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
    return "Renames primary key constraints and indexes to indicate the table name.";
  }

}
