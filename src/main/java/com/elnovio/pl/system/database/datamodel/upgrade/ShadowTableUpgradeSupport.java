/*
 * Queues drop steps for database tables that carry one of the three shadow-table prefixes but
 * match no current data-model table's shadow table. It reads the database schema from the active
 * UpgraderContext and only adds DropTableStep entries to that context. Nothing is dropped here;
 * the drops run when the context runs its steps, and the code needs an active context.
 */
package com.elnovio.pl.system.database.datamodel.upgrade;

import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.datamodel.DBTable;
import com.elnovio.pl.system.database.datamodel.DatabaseSchema;
import com.elnovio.pl.system.database.datamodel.TableSchema;
import com.elnovio.pl.system.database.schema.SchemaConstants;
import com.elnovio.pl.system.database.schema.UpgraderContext;

import java.util.HashSet;
import java.util.Set;

class ShadowTableUpgradeSupport
{
  public static void findAndDropTablesForDeletedShadowTables()
  {
    Set<String> shadowPrefixes = new HashSet<String>(3);
    shadowPrefixes.add(SchemaConstants.getConstants().getShadowTablePrefixWith_());
    shadowPrefixes.add(SchemaConstants.getConstants().getShadowTypeListTablePrefixWith_());
    shadowPrefixes.add(SchemaConstants.getConstants().getShadowExtensionTablePrefixWith_());

    DBTable[] dbTables = DatabaseDependencies.getDatabase().getDataModel().getDBTables();
    Set<String> existentShadowTables = new HashSet<String>();
    for (DBTable dbTable : dbTables)
    {
      existentShadowTables.add(dbTable.getShadowTable().getName());
    }

    DatabaseSchema databaseSchema = UpgraderContext.getActiveContext().getDatabaseSchema();
    Set<TableSchema> shadowTablesToBeDropped = new HashSet<TableSchema>();
    for (TableSchema tableInDB : databaseSchema.getTableSchemas())
    {
      String tableName = tableInDB.getName().toLowerCase();
      int index = tableName.indexOf('_');
      // The prefix runs up to and including the first underscore, so abc_foo gives abc_. A name
      // with no underscore gives an empty prefix.
      String prefix = tableName.substring(0, index + 1);
      // A table is dropped only if both hold: it is not a current shadow table, and its prefix is
      // one of the shadow prefixes.
      if (!existentShadowTables.contains(tableName) && shadowPrefixes.contains(prefix))
      {
        shadowTablesToBeDropped.add(tableInDB);
      }
    }

    for (TableSchema tableSchema : shadowTablesToBeDropped)
    {
      // Each table in the set gets exactly one drop step.
      UpgraderContext.getActiveContext().addStep(new AbstractDBTableUpgradeSupport.DropTableStep(tableSchema.getName(), null));
    }
  }
}
