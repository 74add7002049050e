/*
 * Before upgrade, empties the table that backs WorkQueueWorkerControl and removes its
 * WorkQueueName column. The table name comes from the entity type's table metadata rather than
 * from a literal. Nothing happens if that table does not exist.
 */
package com.elnovio.pl.system.database.upgrade.trigger;

import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.metadata.TableMetadata;

import gw.api.database.upgrade.before.BeforeUpgradeVersionTrigger;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.pl.workqueue.entity.WorkQueueWorkerControl;

public class ChangeWorkQueueWorkerControlTrigger extends BeforeUpgradeVersionTrigger
{
  public ChangeWorkQueueWorkerControlTrigger(int minorVersionWhenTriggerIsApplicable)
  {
    super(minorVersionWhenTriggerIsApplicable);
  }

  @Override
  public void execute()
  {
    TableMetadata tableMetadata = DatabaseDependencies.getTableMetadataFactory().getTableMetadata(WorkQueueWorkerControl.TYPE.get());
    IBeforeUpgradeTable table = getTable(tableMetadata.getTableName());
    if (table.exists())
    {
      // All rows are deleted before the column is dropped, so no existing worker control row
      // survives the change.
      table.delete().execute();
      table.getColumn("WorkQueueName").drop();
    }
  }

  @Override
  public String getDescription()
  {
    return "Drops WorkQueueWorkerControl.WorkQueueName column and deletes all current records";
  }

  @Override
  public boolean hasVersionCheck()
  {
    return false;
  }
}
