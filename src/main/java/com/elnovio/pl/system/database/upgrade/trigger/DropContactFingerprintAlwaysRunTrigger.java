/*
 * Runs on every upgrade and empties the contactfingerprint table when it exists, leaving its
 * structure in place; the description names the table through getTable.
 */
package com.elnovio.pl.system.database.upgrade.trigger;

import gw.api.database.upgrade.before.IBeforeUpgradeTable;

public class DropContactFingerprintAlwaysRunTrigger extends BeforeUpgradeVersionTriggerThatMustAlwaysRun
{
  private static final String CONTACTFINGERPRINT_TABLENAME = "contactfingerprint";

  @Override
  public void execute()
  {
    final IBeforeUpgradeTable table = getTable(CONTACTFINGERPRINT_TABLENAME);
    // Delete all data if contactfingerprint table exists.
    // Do nothing if it doesn't exist.
    if (table.exists())
    {
      table.truncate();
    }
  }

  @Override
  public String getDescription()
  {
    return "Drop table " + getTable(CONTACTFINGERPRINT_TABLENAME).getName();
  }

  @Override
  public boolean hasVersionCheck()
  {
    return false;
  }
}
