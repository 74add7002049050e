/*
 * Runs on every upgrade and drops every table whose name carries the temporary-table prefix, but
 * only when the active UpgraderContext reports that some temp table was created. It reads the live
 * schema limited to that prefix, builds a drop statement per table, and runs each statement in its
 * own transaction through UpgradeOperationUtil, tagging the profiler entry with the table name.
 */
package com.elnovio.pl.system.database.upgrade.trigger;

import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.datamodel.DatabaseSchema;
import com.elnovio.pl.system.database.datamodel.TableSchema;
import com.elnovio.pl.system.database.schema.SchemaConstants;
import com.elnovio.pl.system.database.schema.UpgraderContext;
import com.elnovio.pl.system.database.upgrade.UpgradeOperationUtil;
import com.elnovio.pl.system.database.upgrade.UpgradeProfilerConstants;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.api.profiler.Profiler;
import gw.pl.util.GWRunnable;

import java.util.Collection;

public class DropAllTempTableVersionTrigger extends BeforeUpgradeVersionTriggerThatMustAlwaysRun
{
  @Override
  public void execute()
  {
    // When no temp table was created, the schema is not read at all.
    if (UpgraderContext.getActiveContext().isSomeTempTableCreated())
    {
      // Only tables whose names start with the temp-table prefix are loaded, so other tables are
      // never dropped here.
      DatabaseSchema schema = DatabaseDependencies.getDatabase().getDBCatalogSupport().buildDatabaseSchema(SchemaConstants.getConstants().getTempTablePrefixWith_());
      Collection<TableSchema> tableSchemas = schema.getTableSchemas();
      for (final TableSchema tableSchema: tableSchemas)
      {
        PLLoggerCategory.SERVER_DATABASE_UPGRADE.debug("Dropping temp table: " + tableSchema.getName());
        final String sql = DatabaseDependencies.getDatabase().getDBDdlSupport().getDropTableSQL(tableSchema.getName());
        // Each drop gets its own transaction, so each table's drop is committed or rolled back on
        // its own.
        UpgradeOperationUtil.executeInTransaction(new GWRunnable()
        {
          @Override
          public void run() throws Exception
          {
            // Tags the current profiler frame with the table name so each drop can be told apart
            // in profiling output.
            Profiler.peek().setPropertyValue("TableName", tableSchema.getName());
            UpgradeOperationUtil.executeSQL(sql);
          }
        }, UpgradeProfilerConstants.TABLE_OPERATION, "drop");
      }
    }
  }

  @Override
  public String getDescription()
  {
    return "Drops all tables with the prefix " + SchemaConstants.getConstants().getTempTablePrefixWith_();
  }

  @Override
  public boolean hasVersionCheck()
  {
    return false;
  }
}
