/*
 * Rewrites the TableName column of every row in the tableregistry and encryptedcolumnregistry
 * tables, setting each value to SearchDenorm applied to its own current value, as a before-upgrade
 * step registered for version 1.
 */
package com.elnovio.pl.system.database.upgrade.trigger;

import gw.api.database.upgrade.before.BeforeUpgradeDBFunction;
import gw.api.database.upgrade.before.BeforeUpgradeVersionTrigger;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.api.database.upgrade.before.IBeforeUpgradeUpdateBuilder;

public class LowerCaseTableRegistries extends BeforeUpgradeVersionTrigger
{
  public LowerCaseTableRegistries()
  {
    super(1);
  }

  public void execute()
  {
    performUpdate(getTable("tableregistry"));
    performUpdate(getTable("encryptedcolumnregistry"));
  }

  /**
   * The update has no compare, so it rewrites every row of the given table.
   */
  private void performUpdate(IBeforeUpgradeTable table) {
    IBeforeUpgradeUpdateBuilder update = table.update();
    update.set("TableName", BeforeUpgradeDBFunction.SearchDenorm("TableName"));
    update.execute();
  }

  public String getDescription()
  {
    return "Updates the table registry and encrypted column registry to use lowercase values.";
  }

  public boolean hasVersionCheck()
  {
    return false;
  }
}
