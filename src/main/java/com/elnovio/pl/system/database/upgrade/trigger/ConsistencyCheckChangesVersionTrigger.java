package com.elnovio.pl.system.database.upgrade.trigger;

import gw.api.database.upgrade.before.BeforeUpgradeVersionTrigger;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;

/**
 * Clears the consistency check history before the consistency check tables are changed: the
 * results of the query executions, the runs they belong to, and the work items of unfinished runs.
 * The recorded runs do not carry the thread count, check count, fingerprints and SQL failure
 * messages the new tables require, so they are removed rather than converted.
 */
public class ConsistencyCheckChangesVersionTrigger extends BeforeUpgradeVersionTrigger
{
  public ConsistencyCheckChangesVersionTrigger()
  {
    super(34);
  }

  public void execute()
  {
    // Query executions refer to their run, so they are deleted first.
    deleteAllRows("dbconsistcheckqueryexec");
    // Deleted after their query executions, which refer to them.
    deleteAllRows("dbconsistcheckrun");
    // Deleted with the history it belongs to.
    deleteAllRows("consistencycheckworkitem");
  }

  private void deleteAllRows(String tableName)
  {
    IBeforeUpgradeTable table = getTable(tableName);
    // A table that does not exist is skipped, so databases without one of these tables still
    // upgrade.
    if (table.exists())
    {
      table.delete().execute();
    }
  }

  public boolean hasVersionCheck()
  {
    return false;
  }

  public String getDescription()
  {
    return "Clears the consistency check history to support the consistency check changes";
  }
}
