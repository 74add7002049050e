/*
 * Before upgrade, fills NULL IndividualStacks values with false on profilerconfig rows whose
 * Subtype is the WQProfilerConfig typekey, so the column holds no NULLs for that subtype. Nothing
 * runs unless both the table and the column already exist.
 */
package com.elnovio.pl.system.database.upgrade.trigger;

import gw.api.database.Relop;
import gw.api.database.upgrade.before.BeforeUpgradeVersionTrigger;
import gw.api.database.upgrade.before.IBeforeUpgradeColumn;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.api.database.upgrade.before.IBeforeUpgradeUpdateBuilder;
import gw.pl.workqueue.entity.WQProfilerConfig;

public class MakeProfilerConfigIndividualStacksNonNullableVersionTrigger extends BeforeUpgradeVersionTrigger
{
  public MakeProfilerConfigIndividualStacksNonNullableVersionTrigger()
  {
    super(397);
  }

  @Override
  public void execute()
  {
    IBeforeUpgradeTable table = getTable("profilerconfig");
    if (table.exists()) {
      IBeforeUpgradeColumn individualStacksColumn = table.getColumn("IndividualStacks");

      if (individualStacksColumn.exists()) {
        IBeforeUpgradeUpdateBuilder update = table.update();
        // Only rows with the WQProfilerConfig typekey ID are matched; rows of other subtypes keep
        // their values.
        update.compare("Subtype", Relop.Equals, getTypeKeyID(WQProfilerConfig.TYPE.get()));
        // Matches only rows where the column is missing a value, so rows already true or false are
        // left unchanged.
        update.compare(individualStacksColumn, Relop.Equals, null);
        update.set(individualStacksColumn, false);
        update.execute();
      }
    }
  }

  @Override
  public String getDescription()
  {
    return "Make IndividualStacks colum on WorkQueueProfilerConfig non-nullable";
  }

  @Override
  public boolean hasVersionCheck()
  {
    return false;
  }
}
