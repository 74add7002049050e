/*
 * Adds a target column to a table during a before-upgrade step and sets every row whose target is
 * null to one fixed value given at construction. execute() skips a missing table, creates the
 * column when absent, and then runs a single UPDATE restricted to null targets.
 */
package com.elnovio.pl.system.database.upgrade.trigger;

import gw.api.database.Relop;
import gw.api.database.upgrade.before.BeforeUpgradeVersionTrigger;
import gw.api.database.upgrade.before.IBeforeUpgradeColumn;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.api.database.upgrade.before.IBeforeUpgradeUpdateBuilder;

public class AddAndPopulateColumnWithValueVersionTrigger extends BeforeUpgradeVersionTrigger
{
  private final String _tableName;
  private final Object _startValue;
  private final String _toColumnName;

  public AddAndPopulateColumnWithValueVersionTrigger(int minorVersionWhenTriggerIsApplicable, String tableName, Object startValue, String toColumnName)
  {
    super(minorVersionWhenTriggerIsApplicable);
    _tableName = tableName;
    _startValue = startValue;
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
      IBeforeUpgradeUpdateBuilder update = table.update();
      update.set(toColumn, _startValue);
      // The null restriction keeps values already present, so a column that existed beforehand
      // keeps its data and only its empty rows get the start value.
      update.getRestriction().compare(toColumn, Relop.Equals, null);
      update.execute();
    }
  }

  @Override
  public String getDescription()
  {
    StringBuilder desc = new StringBuilder();
    desc.append("Creates column \"").append(_toColumnName).append("\" on table \"").append(_tableName)
      .append("\" if it doesn't already exist. Then, populates values as \"").append(_startValue).append("\" on the same table where the target column is null.");
    return desc.toString();
  }

  @Override
  public boolean hasVersionCheck()
  {
    return false;
  }
}
