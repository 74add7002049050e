/*
 * Renames NumRetries to Attempts on every root table whose entity type is WorkItem or a subtype of
 * it, skipping tables that do not exist yet.
 */
package com.elnovio.pl.system.database.upgrade.trigger;

import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.metadata.TableMetadata;

import gw.api.database.upgrade.before.BeforeUpgradeVersionTrigger;
import gw.api.database.upgrade.before.IBeforeUpgradeColumn;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.pl.workqueue.entity.WorkItem;

import java.util.Collection;

public class FixWorkItemNumRetriesColumnTrigger extends BeforeUpgradeVersionTrigger
{

  /**
   * @noinspection UnusedDeclaration
   */
  public FixWorkItemNumRetriesColumnTrigger(int minorVersionWhenTriggerIsApplicable)
  {
    // The caller picks the minor version at which this rename applies.
    super(minorVersionWhenTriggerIsApplicable);
  }

  @Override
  public void execute()
  {
    Collection<TableMetadata> collection = DatabaseDependencies.getTableMetadataFactory().getRootTables();
    for (TableMetadata tableMetadata : collection)
    {
      // isAssignableFrom also matches subtypes, so root tables of WorkItem subtypes are renamed as
      // well.
      if (WorkItem.TYPE.get().isAssignableFrom(tableMetadata.getType()))
      {
        IBeforeUpgradeTable table = getTable(tableMetadata.getTableName());
        if (table.exists())
        {
          IBeforeUpgradeColumn column = table.getColumn("NumRetries");
          column.rename("Attempts");
        }
      }
    }
  }

  @Override
  public String getDescription()
  {
    return "Renames WorkItem.NumRetries column to WorkItem.Attempts";
  }

  @Override
  public boolean hasVersionCheck()
  {
    // Without a version check, nothing verifies the tables before execute runs.
    return false;
  }
}
