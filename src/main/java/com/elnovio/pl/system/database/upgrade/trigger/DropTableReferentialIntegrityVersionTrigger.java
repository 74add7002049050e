/*
 * Before an upgrade, runs the platform's dropAllFKsToMe call for one named table and does nothing
 * when that table is absent. No version check is attached.
 */
package com.elnovio.pl.system.database.upgrade.trigger;

import gw.api.database.upgrade.before.BeforeUpgradeVersionTrigger;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;

public class DropTableReferentialIntegrityVersionTrigger extends BeforeUpgradeVersionTrigger
{
  private final String _tableName;

  public DropTableReferentialIntegrityVersionTrigger( int minorVersionWhenTriggerIsApplicable, String tableName )
  {
    super( minorVersionWhenTriggerIsApplicable );
    // Only the name is kept, and the table handle is looked up again in execute and
    // getDescription.
    _tableName = tableName;
  }

  public void execute()
  {
    IBeforeUpgradeTable table = getTable( _tableName );
    if( table.exists() )
    {
      table.dropAllFKsToMe();
    }
  }

  public String getDescription()
  {
    return "Drop all referential integrity for " + getTable( _tableName ).getName();
  }

  public boolean hasVersionCheck()
  {
    return false;
  }
}
