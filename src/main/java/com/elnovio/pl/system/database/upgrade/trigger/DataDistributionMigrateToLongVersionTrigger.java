/*
 * Before upgrade, rebuilds each existing data-distribution, loader and table-statistics table
 * through the inherited migrateTable, so their columns take their new types. execute walks a fixed
 * list of table names, skips absent ones, and for each picks either the nested
 * FixTypoInMinimumColNameMigration or NO_CUSTOM_DATA_MIGRATION as the custom step passed to
 * migrateTable. The nested class receives the temporary table and the insert-select builder and
 * moves the values of the misspelled length column into a column with the corrected name.
 */
package com.elnovio.pl.system.database.upgrade.trigger;

import gw.api.database.upgrade.before.IBeforeUpgradeInsertSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;

import java.util.Arrays;
import java.util.List;

public class DataDistributionMigrateToLongVersionTrigger extends BasicTableMigrationVersionTrigger
{
  /**
   * Misspelled column name as it may still exist in older databases; read from the source table
   * during migration.
   */
  private static final String BAD_COLUMN_NAME_WITH_TYPO = "MinumumLength";
  /**
   * Corrected column name created on the temporary table and filled from the misspelled one.
   */
  private static final String GOOD_COLUMN_NAME = "MinimumLength";

  public DataDistributionMigrateToLongVersionTrigger()
  {
    super(430);
  }

  @Override
  public void execute()
  {
    List<String> dataDistributionTables = Arrays.asList(
      new String [] {"arraydatadist", "arraysizecntdd", "assignableforkeydatadist", "assignableforkeysizecntdd", "beanversiondatadist",
        "blobcoldatadist", "booleancoldatadist", "clobcoldatadist", "dateanalysisdatadist", "datebinneddddatebin",
        "datebinnedddvalue", "forkeydatadist", "genericgroupcountdatadist", "houranalysisdatadist",
        "loadinsertselect", "loadoperation", "loadrowcount", "nullablecolumndatadist", "tabledatadist",
        "tableupdatestats", "typecodecountdatadist", "typekeydatadist"});
    for (String tableName : dataDistributionTables)
    {
      IBeforeUpgradeTable table  = getTable(tableName);
      if (table.exists())
      {
        final FixTypoInMinimumColNameMigration fixTypoInMinimumColNameMigration = new FixTypoInMinimumColNameMigration();
        // The check is made against the live table, so a table already carrying the corrected name
        // takes the plain migration path.
        if (table.getColumn(BAD_COLUMN_NAME_WITH_TYPO).exists())
        {
          migrateTable(tableName, fixTypoInMinimumColNameMigration);
        }
        else
        {
          // Tables without the misspelled column get no custom step beyond the standard migration.
          migrateTable(tableName, NO_CUSTOM_DATA_MIGRATION);
        }
      }
    }
  }

  @Override
  public String getDescription()
  {
    return "Migrate columns in tables related to Data Distribution, Loader and Table Statistics to be able to support very large datasets." +
           " In particular, migrate from INT to BIGINT (SQL Server only) and from DECIMAL to BIGINT for cases where the column holds whole numbers.";
  }

  @Override
  public boolean hasVersionCheck()
  {
    return false;
  }

  private static class FixTypoInMinimumColNameMigration implements ICustomDataMigration
  {
    @Override
    public void migrate(final IBeforeUpgradeTable tempTable, final IBeforeUpgradeInsertSelectBuilder insertSelect)
    {
      // The column is created on the temporary table first so the insert-select has a target to
      // map into.
      tempTable.getColumn(GOOD_COLUMN_NAME).create();
      // Copies each row's value from the old misspelled column, so the data survives the rename
      // instead of being lost.
      insertSelect.mapColumn(GOOD_COLUMN_NAME, insertSelect.getSourceQueryableTable().getColumnRef(BAD_COLUMN_NAME_WITH_TYPO));
    }
  }
}
