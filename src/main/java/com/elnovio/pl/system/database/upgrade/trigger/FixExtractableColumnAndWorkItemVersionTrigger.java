/*
 * Walks every root table known to the table metadata factory and fixes its columns according to
 * the table's entity type, with two independent checks per table. Tables whose type is Extractable
 * or a subtype get their extractready column renamed, and WorkItem tables lose two columns. Each
 * step first confirms that the table and the column exist, so anything missing is skipped rather
 * than causing a failure.
 */
package com.elnovio.pl.system.database.upgrade.trigger;

import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.metadata.TableMetadata;

import gw.api.database.upgrade.before.BeforeUpgradeVersionTrigger;
import gw.api.database.upgrade.before.IBeforeUpgradeColumn;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.pl.extract.entity.Extractable;
import gw.pl.workqueue.entity.WorkItem;

import java.util.Collection;

/**
 * On extractable tables, renames the ExtractReady column to ArchivePartition.
 * On work item tables, drops the InstrumentedBatchJobId and ExtractReady columns.
 */
public class FixExtractableColumnAndWorkItemVersionTrigger extends BeforeUpgradeVersionTrigger
{

  public FixExtractableColumnAndWorkItemVersionTrigger()
  {
    // The applicable minor version is fixed here rather than passed in by the caller.
    super(317);
  }

  @Override
  public void execute()
  {
    Collection<TableMetadata> collection = DatabaseDependencies.getTableMetadataFactory().getRootTables();
    for (TableMetadata tableMetadata : collection)
    {
      // isAssignableFrom also matches subtypes of Extractable, so every extractable root table is
      // covered.
      if (Extractable.TYPE.get().isAssignableFrom(tableMetadata.getType()))
      {
        IBeforeUpgradeTable table = getTable(tableMetadata.getTableName());
        if (table.exists())
        {
          IBeforeUpgradeColumn column = table.getColumn("extractready");
          if (column.exists())
          {
            column.rename("ArchivePartition");
          }
        }
      }

      if (WorkItem.TYPE.get().isAssignableFrom(tableMetadata.getType()))
      {
        IBeforeUpgradeTable table = getTable(tableMetadata.getTableName());
        if (table.exists())
        {
          IBeforeUpgradeColumn column = table.getColumn("instrumentedbatchjobid");
          if (column.exists())
          {
            column.drop();
          }
          column = table.getColumn("extractready");
          if (column.exists())
          {
            column.drop();
          }
        }
      }
    }
  }

  @Override
  public String getDescription()
  {
    return "Fix datamodel for extractable entities";
  }

  @Override
  public boolean hasVersionCheck()
  {
    // No version check runs before this trigger, so execute relies only on its own existence
    // checks.
    return false;
  }
}
