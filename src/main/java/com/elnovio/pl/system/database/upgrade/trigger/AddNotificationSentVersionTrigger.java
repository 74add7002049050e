/*
 * Adds a non-null NotificationSent column to the processhistory table before upgrade, at minor
 * version 390, and sets true for all existing rows. Nothing happens if the table is missing or if
 * the column already exists.
 */
package com.elnovio.pl.system.database.upgrade.trigger;

import gw.api.database.upgrade.before.BeforeUpgradeVersionTrigger;
import gw.api.database.upgrade.before.IBeforeUpgradeColumn;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;

public class AddNotificationSentVersionTrigger extends BeforeUpgradeVersionTrigger
{
  public AddNotificationSentVersionTrigger()
  {
    // The applicability version is fixed here, so callers pass no arguments.
    super(390);
  }

  @Override
  public void execute()
  {
    IBeforeUpgradeTable processHistoryTable = getTable("processhistory");
    if (processHistoryTable.exists())
    {
      IBeforeUpgradeColumn notificationSentColumn = processHistoryTable.getColumn("NotificationSent");
      if (!notificationSentColumn.exists())
      {
        notificationSentColumn.createNonNullableWithInitialValue(true);
      }
    }
  }

  @Override
  public boolean hasVersionCheck()
  {
    return false;
  }

  @Override
  public String getDescription()
  {
    return "Set the default value of ProcessHistory.NotificationSent for existing rows to be TRUE so we don't resend.";
  }
}
