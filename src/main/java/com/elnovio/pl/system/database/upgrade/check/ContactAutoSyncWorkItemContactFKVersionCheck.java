/*
 * Blocks the upgrade when the autosyncworkitem table exists and holds at least one row, recording
 * a version check problem that asks for the work items to be completed or cleared first.
 */
package com.elnovio.pl.system.database.upgrade.check;

import gw.api.database.upgrade.before.BeforeUpgradeVersionCheck;
import gw.api.database.upgrade.before.IBeforeUpgradeReadOnlyTable;

public class ContactAutoSyncWorkItemContactFKVersionCheck extends BeforeUpgradeVersionCheck
{
  public ContactAutoSyncWorkItemContactFKVersionCheck(int minorVersion) {
    super(minorVersion);
  }

  @Override
  public void verifyUpgradability() {
    // A missing table passes the check, and only whether any row exists matters, not what the rows
    // contain.
    IBeforeUpgradeReadOnlyTable table = getTable("autosyncworkitem");
    if (table.exists()) {
      if (table.query().rowFound()) {
        addVersionCheckProblem(getFailureMessage());
      }
    }
  }

  private String getFailureMessage()
  {
    return "The ContactAutoSyncWorkItem table is not empty. Please ensure all work items are completed or cleared before upgrading.";
  }

  @Override
  public String getDescription() {
    return "VersionCheck for ContactFK columns in ContactAutoSyncWorkItem";
  }
}
