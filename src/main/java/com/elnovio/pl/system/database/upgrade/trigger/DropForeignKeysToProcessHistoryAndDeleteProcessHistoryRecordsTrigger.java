/*
 * Before upgrade, removes foreign keys from work-item tables to ProcessHistory and then deletes
 * every ProcessHistory row. execute scans the root tables from TableMetadataFactory, picks those
 * whose type extends WorkItem, and drops the foreign key on their ProcessHistoryID column. The
 * delete comes last so that no key from a work-item table can block it.
 */
package com.elnovio.pl.system.database.upgrade.trigger;

import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.metadata.TableMetadata;

import gw.api.database.upgrade.before.BeforeUpgradeVersionTrigger;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.pl.workqueue.entity.WorkItem;

import java.util.Collection;

public class DropForeignKeysToProcessHistoryAndDeleteProcessHistoryRecordsTrigger extends BeforeUpgradeVersionTrigger
{
  public DropForeignKeysToProcessHistoryAndDeleteProcessHistoryRecordsTrigger(final int minorVersionWhenTriggeIsApplicable)
  {
    super(minorVersionWhenTriggeIsApplicable);
  }

  public void execute()
  {
    Collection<TableMetadata> collection = DatabaseDependencies.getTableMetadataFactory().getRootTables();
    for (TableMetadata tableMetadata : collection)
    {
      // Only root tables whose entity type extends WorkItem are touched; other tables keep their
      // keys.
      if (WorkItem.TYPE.get().isAssignableFrom(tableMetadata.getType()))
      {
        final IBeforeUpgradeTable table = getTable(tableMetadata.getTableName());
        if (table.exists())
        {
          // The foreign key is dropped only if one exists, so databases without it pass through.
          table.getColumn("ProcessHistoryID").dropForeignKeyIfAny();
        }
      }
    }

    // No restriction is set, so every row is removed.
    getTable("processhistory").delete().execute();
  }

  public String getDescription()
  {
    return "Drops all foreign keys referring to ProcessHistory and deletes all records from ProcessHistory to safely make ProcessType filed non-nullable";
  }

  public boolean hasVersionCheck()
  {
    return false;
  }
}
