/*
 * Before upgrade, drops four reporting tables and deletes privilege rows granting the
 * reporting_admin permission. execute drops each table in array order, removing any foreign keys
 * pointing at a table before dropping it, then runs the privilege delete.
 */
package com.elnovio.pl.system.database.upgrade.trigger;

import gw.api.database.Relop;
import gw.api.database.upgrade.before.BeforeUpgradeVersionTrigger;
import gw.api.database.upgrade.before.IBeforeUpgradeDeleteBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;

public class DropInetsoftTablesVersionTrigger extends BeforeUpgradeVersionTrigger
{
  public DropInetsoftTablesVersionTrigger(final int minorVersionWhenTriggeIsApplicable)
  {
    super(minorVersionWhenTriggeIsApplicable);
  }

  /**
   * Table names dropped in this order by execute.
   */
  private final String[] tableNames = {"rolerptprivilege", "rptgrouprpt", "sreereport", "reportgroup"};

  private void dropTable(String tableName)
  {
    final IBeforeUpgradeTable table = getTable(tableName);
    if (table.exists())
    {
      // Foreign keys pointing at the table are removed first, so the drop is not blocked by tables
      // that reference it.
      table.dropAllFKsToMe();
      table.drop();
    }
  }

  public void execute()
  {
    for (String tableName : tableNames)
    {
      dropTable(tableName);
    }
    final IBeforeUpgradeDeleteBuilder delete = getTable("privilege").delete();
    // The permission is matched by the type key ID resolved from its SystemPermissionType code.
    delete.compare("Permission", Relop.Equals, getTypeKeyID("SystemPermissionType", "reporting_admin"));
    delete.execute();
  }

  public String getDescription()
  {
    return "Remove all artefacts that support Inetsoft reporting";
  }

  @Override
  public boolean hasVersionCheck()
  {
    return false;
  }
}
