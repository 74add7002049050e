/*
 * Before a database upgrade, clears a set of data-distribution tables, removes two tables and one
 * column, and brings three length columns back in line with the datamodel. execute runs four
 * private steps in a fixed order: truncation, table drops, the column drop, then the type fixes.
 * Each step looks up tables by name through the inherited getTable. Most steps skip a table or
 * column that is absent from the database.
 */
package com.elnovio.pl.system.database.upgrade.trigger;

import gw.api.database.upgrade.before.BeforeUpgradeVersionTrigger;
import gw.api.database.upgrade.before.IBeforeUpgradeColumn;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;

public class DataDistributionCarbonChangesVersionTrigger extends BeforeUpgradeVersionTrigger
{
  public DataDistributionCarbonChangesVersionTrigger()
  {
    // The applicable version is handed to BeforeUpgradeVersionTrigger, which decides when this
    // trigger runs.
    super(291);
  }

  public void execute()
  {
    truncateTables();
    dropUnusedTables();
    dropUnusedColumns();
    fixTypesOfColumns();
  }

  private void truncateTables()
  {
    String[] tablesToTruncate =
      {"customddresults", "customddcolumns", "customdatadistreq", "forkeydatadist", "assignableforkeysizecntdd", "assignableforkeydatadist", "beanversiondatadist",
      "blobcoldatadist", "clobcoldatadist", "datespandatadist", "arraysizecntdd", "arraydatadist", "typecodecountdatadist", "typekeydatadist", "booleancoldatadist",
      "tableparent", "tabledatadist", "databasedatadist"};

    for (String tableToTruncate : tablesToTruncate)
    {
      IBeforeUpgradeTable table = getTable(tableToTruncate);
      // Absent tables are skipped, so the list can name tables that only some databases have.
      if (table.exists())
      {
        table.truncate();
      }
    }
  }

  private void dropUnusedTables()
  {
    String[] tablesToDrop = {"revisiondatadist", "revisionsizecntdd"};
    for (String tableToDrop : tablesToDrop)
    {
      getTable(tableToDrop).drop();
    }
  }

  private void dropUnusedColumns()
  {
    IBeforeUpgradeTable table = getTable("databasedatadist");
    // Without this check a database lacking databasedatadist would fail on the column lookup.
    if (table.exists())
    {
      table.getColumn("RevisionDistsCollected").drop();
    }
  }

  private void fixTypesOfColumns()
  {
    IBeforeUpgradeTable table = getTable("clobcoldatadist");
    if (table.exists())
    {
      // Names are used exactly as they exist in the database schema, including the spelling
      // MinumumLength.
      String[] columnsToChange =  {"AverageLength", "MinumumLength","MaximumLength"};
      for (String columnToChange : columnsToChange)
      {
        IBeforeUpgradeColumn column = table.getColumn(columnToChange);
        // A column is altered only if it exists both in the database and in the datamodel; a
        // column missing from either side is left untouched.
        if (column.exists() && column.existsInDatamodel())
        {
          column.alterColumnTypeToMatchDatamodel();
        }
      }
    }
  }

  public String getDescription()
  {
    return "Applies changes to reflect changes to the datamodel pertaining to data distribution";
  }

  public boolean hasVersionCheck()
  {
    return false;
  }
}
