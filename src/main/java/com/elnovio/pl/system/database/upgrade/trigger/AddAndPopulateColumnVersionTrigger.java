/*
 * Adds a target column to a table during a before-upgrade step and fills it from a source column
 * of the same table. The constructor fixes the table name and both column names. execute() does
 * nothing when the table is missing and creates the target column when it is absent. It throws
 * when the two columns differ in persistent type, and otherwise issues one UPDATE that copies the
 * source into the target wherever the target is null.
 */
package com.elnovio.pl.system.database.upgrade.trigger;

import com.elnovio.pl.system.server.InitTab;

import gw.api.database.Relop;
import gw.api.database.upgrade.before.BeforeUpgradeVersionTrigger;
import gw.api.database.upgrade.before.IBeforeUpgradeColumn;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.api.database.upgrade.before.IBeforeUpgradeUpdateBuilder;

public class AddAndPopulateColumnVersionTrigger extends BeforeUpgradeVersionTrigger
{
  private final String _tableName;
  private final String _fromColumnName;
  private final String _toColumnName;

  public AddAndPopulateColumnVersionTrigger(int minorVersionWhenTriggerIsApplicable, String tableName, String fromColumnName, String toColumnName)
  {
    super(minorVersionWhenTriggerIsApplicable);
    _tableName = tableName;
    _fromColumnName = fromColumnName;
    _toColumnName = toColumnName;
  }

  @Override
  public void execute()
  {
    IBeforeUpgradeTable table = getTable(_tableName);
    if (table.exists())
    {
      IBeforeUpgradeColumn toColumn = table.getColumn(_toColumnName);
      if (!toColumn.exists())
      {
        toColumn.create();
      }
      IBeforeUpgradeColumn fromColumn = table.getColumn(_fromColumnName);
      // The type check runs after creation, so a newly created target column is compared as well;
      // a mismatch throws before any row is changed.
      if (!fromColumn.hasSamePersistentType(toColumn))
      {
        throw new IllegalArgumentException("Columns \"" + _fromColumnName + "\" and \"" + _toColumnName + "\" on table \"" + _tableName + "\" do not have the same persistent type.");
      }
      IBeforeUpgradeUpdateBuilder update = table.update();
      update.set(toColumn, update.getQueryableTable().getColumnRef(_fromColumnName));
      // Only rows whose target is still null are written, so rows that already have a value keep
      // it when the trigger runs on an existing column.
      update.getRestriction().compare(toColumn, Relop.Equals, null);
      update.withLogSQL(InitTab.isRunningTests()).execute();
    }
  }

  @Override
  public String getDescription()
  {
    StringBuilder desc = new StringBuilder();
    desc.append("Creates column \"").append(_toColumnName).append("\" on table \"").append(_tableName)
      .append("\" if it doesn't already exist. Then, copies values from column \"").append(_fromColumnName).append("\" on the same table where the target column is null.");
    return desc.toString();
  }

  @Override
  public boolean hasVersionCheck()
  {
    return false;
  }
}
