/*
 * Renames the DeferredUpgrade typecode to DeferredUpgradeTasks in the batch process type typelist
 * table at minor version 63, with no version check.
 */
package com.elnovio.pl.system.database.upgrade.trigger;

import com.elnovio.pl.system.database.schema.SchemaConstants;

import gw.api.database.Relop;
import gw.api.database.upgrade.before.BeforeUpgradeVersionTrigger;
import gw.api.database.upgrade.before.IBeforeUpgradeUpdateBuilder;
import gw.pl.batchprocessing.typekey.BatchProcessType;

public class RenameDeferredUpgradeBatchProcessTypeVersionTrigger extends BeforeUpgradeVersionTrigger {

  public RenameDeferredUpgradeBatchProcessTypeVersionTrigger() {
    super(63);
  }

  @Override
  public void execute() {
    IBeforeUpgradeUpdateBuilder updateBuilder = getTable(SchemaConstants.getConstants().getTypeListTableName(BatchProcessType.TYPE.get())).update();
    // Only rows whose TYPECODE equals "DeferredUpgrade" are changed. If none match, nothing
    // changes, so running it again is harmless.
    updateBuilder.set("TYPECODE", "DeferredUpgradeTasks").compare("TYPECODE", Relop.Equals, "DeferredUpgrade");
    updateBuilder.execute();
  }

  @Override
  public String getDescription() {
    return "Rename DeferredUpgrade batch process type to DeferredUpgradeTasks";
  }

  @Override
  public boolean hasVersionCheck() {
    return false;
  }
}
