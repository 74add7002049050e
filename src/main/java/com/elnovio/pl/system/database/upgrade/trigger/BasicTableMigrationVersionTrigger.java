package com.elnovio.pl.system.database.upgrade.trigger;

import gw.api.database.upgrade.before.BeforeUpgradeVersionTrigger;
import gw.api.database.upgrade.before.IBeforeUpgradeInsertSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;

/**
 * Version trigger for handling changes to an existing table that
 * require the data in the existing table to be migrated to another table
 * using a temp table.
 */
public class BasicTableMigrationVersionTrigger extends BeforeUpgradeVersionTrigger
{

/**
 * Shared no-op migration, so every column is copied by mapAllUnmappedColumns alone.
 */
protected static final ICustomDataMigration NO_CUSTOM_DATA_MIGRATION = new ICustomDataMigration()
{
  public void migrate(IBeforeUpgradeTable tempTable, IBeforeUpgradeInsertSelectBuilder insertSelect)
  {
    //do nothing special
  }
};


private final String _tableName;

private final ICustomDataMigration _customDataMigration;

/**
 * Constructs a new BasicTableMigrationVersionTrigger.  Subclasses should implement getDescription() and call
 * migrateTable with the appropriate parameters when overriding execute().
 *
 * @param minorVersionWhenTriggerIsApplicable the target version for this trigger
 */
public BasicTableMigrationVersionTrigger(int minorVersionWhenTriggerIsApplicable)
{
  // Without a table name, execute throws unless a subclass overrides it.
  this(minorVersionWhenTriggerIsApplicable, null);
}

/**
 * Constructs a new BasicTableMigrationVersionTrigger with no custom data migration logic.
 *
 * @param minorVersionWhenTriggerIsApplicable the target version for this trigger
 * @param tableName the name of the table to migrate
 */
public BasicTableMigrationVersionTrigger(int minorVersionWhenTriggerIsApplicable, String tableName)
{
  this(minorVersionWhenTriggerIsApplicable, tableName, NO_CUSTOM_DATA_MIGRATION);
}

/**
 * Constructs a new BasicTableMigrationVersionTrigger using the specified custom data migration logic for the table.
 *
 * @param minorVersionWhenTriggerIsApplicable the target version for this trigger
 * @param tableName the name of the table to migrate
 * @param customDataMigration the custom migration used to populate the temp table from the original table
 */
public BasicTableMigrationVersionTrigger(int minorVersionWhenTriggerIsApplicable, String tableName, ICustomDataMigration customDataMigration)
{
  super(minorVersionWhenTriggerIsApplicable);
  _tableName = tableName;
  _customDataMigration = customDataMigration;
}

public void execute()
{
  if (_tableName == null)
  {
    throw new NullPointerException("Please specify a table name or override execute().");
  }
  migrateTable(_tableName, _customDataMigration);
}

/**
 * Rebuilds the table: copy into a temp table shaped like the target, drop the original, then
 * rename the temp table to the original's full name. The name is read before the drop. If
 * something fails after the drop, the data exists only in the temp table.
 */
protected final void migrateTable(String tableName, ICustomDataMigration customDataMigration)
{
  IBeforeUpgradeTable originalTable = getTable(tableName);
  String fullName = originalTable.getName();
  IBeforeUpgradeTable tempTable = originalTable.createNewTempTableBasedOnThis();
  IBeforeUpgradeInsertSelectBuilder insertSelect = tempTable.insertSelect(originalTable);
  // Add parallel hint if the DBType supports it
  insertSelect.withInsertHint(true).withSkipDefaultBehavior(true).withParallelDml(true);
  // The custom migration runs before mapAllUnmappedColumns, so its mappings take precedence and
  // the rest are filled in by default.
  customDataMigration.migrate(tempTable, insertSelect);
  insertSelect.mapAllUnmappedColumns(); //handle columns that have not been custom mapped in customDataMigration
  insertSelect.execute();
  originalTable.drop();
  tempTable.rename(fullName);
}

public String getDescription()
{
  return "Migrates table to target datamodel while preserving the data";
}

public boolean hasVersionCheck()
{
  return false;
}

public static interface ICustomDataMigration
{
  void migrate(IBeforeUpgradeTable tempTable, IBeforeUpgradeInsertSelectBuilder insertSelect);
}
}
