/*
 * Before upgrade, reshapes the database-statistics tables and removes process history tied to the
 * IncrementalDBStats batch type. execute runs its steps in order: delete the history rows, drop
 * the Subtype column from three tables, replace nulls in two columns of tableupdatestatsstatement,
 * then drop the columns that are no longer used. Helpers look tables up by name and skip any that
 * do not exist, except the processhistory delete.
 */
package com.elnovio.pl.system.database.upgrade.trigger;

import gw.api.database.Relop;
import gw.api.database.upgrade.before.BeforeUpgradeVersionTrigger;
import gw.api.database.upgrade.before.IBeforeUpgradeDeleteBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.api.database.upgrade.before.IBeforeUpgradeUpdateBuilder;

public class DatabaseStatisticsChangesVersionTrigger extends BeforeUpgradeVersionTrigger
{
  public DatabaseStatisticsChangesVersionTrigger()
  {
    super(35);
  }

  public void execute()
  {
    // Rows are matched by the type key ID for IncrementalDBStats, resolved from its
    // BatchProcessType code.
    deleteAllProcessHistoryRecordsForIncrementalDBStats();
    dropSubtypeColumn("databaseupdatestats", "tableupdatestats", "tableupdatestatsstatement");
    // Null values are replaced before any later step that depends on the columns holding a value.
    updateNullValues("tableupdatestatsstatement", "ObjectName");
    updateNullValues("tableupdatestatsstatement", "UpdateStatsStatement");
    dropColumns("databaseupdatestats", "numthreads");
    dropColumns("tableupdatestats", "rowcnt", "inserts", "deletes");
  }

  private void deleteAllProcessHistoryRecordsForIncrementalDBStats()
  {
    IBeforeUpgradeDeleteBuilder deleteBuilder = getTable("processhistory").delete();
    deleteBuilder.compare("ProcessType", Relop.Equals, getTypeKeyID("BatchProcessType", "IncrementalDBStats"));
    deleteBuilder.execute();
  }

  private void dropSubtypeColumn(String... tableNames)
  {
    for (String tableName : tableNames)
    {
      IBeforeUpgradeTable table = getTable(tableName);
      if (table.exists())
      {
        table.getColumn("Subtype").drop();
      }
    }
  }

  /**
   * Only rows whose column is null receive the placeholder UNKNOWN; rows with a value keep it.
   */
  private void updateNullValues(final String tableName, final String columnName)
  {
    IBeforeUpgradeTable table = getTable(tableName);
    // Both the table and the column must exist, so a database that already lost the column is left
    // alone.
    if (table.exists() && table.getColumn(columnName).exists())
    {
      IBeforeUpgradeUpdateBuilder updateTable = table.update();
      updateTable.set(columnName, "UNKNOWN").compare(columnName, Relop.Equals, null);
      updateTable.execute();
    }
  }

  /**
   * The first parameter is the table name, whatever name it carries; each column in columnNames is
   * dropped in the given order.
   */
  private void dropColumns(final String tableupdatestats, final String... columnNames)
  {
    IBeforeUpgradeTable table = getTable(tableupdatestats);
    if (table.exists())
    {
      for (String columnName : columnNames)
      {
        table.getColumn(columnName).drop();
      }
    }
  }

  public boolean hasVersionCheck()
  {
    return false;
  }

  public String getDescription()
  {
    return "Fixes schema to support DBStatistics changes";
  }
}
