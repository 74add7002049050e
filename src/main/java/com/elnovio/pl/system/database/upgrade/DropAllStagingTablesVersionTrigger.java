/*
 * Before the schema changes, this trigger walks every staging table listed by the current data
 * model. It looks each table up by name through the before-upgrade table helper and drops the ones
 * that exist in the database.
 */
package com.elnovio.pl.system.database.upgrade;

import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;

import gw.api.database.upgrade.before.BeforeUpgradeVersionTrigger;

import java.util.List;

class DropAllStagingTablesVersionTrigger extends BeforeUpgradeVersionTrigger
{
  public DropAllStagingTablesVersionTrigger(int minorVersionWhenTriggerIsApplicable)
  {
    super(minorVersionWhenTriggerIsApplicable);
  }

  @Override
  public void execute()
  {
    List<DBStagingTable> stagingTables = DatabaseDependencies.getDatabase().getDataModel().getDBStagingTables();
    for (DBStagingTable stagingTable : stagingTables)
    {
      final BeforeUpgradeTableInternalImplDoNotUse table = BeforeUpgradeTableInternalImplDoNotUse.get(stagingTable.getName());
      // A staging table that the data model lists but the database does not contain is skipped
      // rather than dropped.
      if (table.exists())
      {
        table.drop();
      }
    }
  }

  @Override
  public String getDescription()
  {
    return "Drops all staging tables";
  }

  @Override
  public boolean hasVersionCheck()
  {
    return false;
  }
}
